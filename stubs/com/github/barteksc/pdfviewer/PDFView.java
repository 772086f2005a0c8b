// Stand-in for AndroidPdfViewer in this project (plain own code, not the real library).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain view, not a renderer: it opens a PDF from the assets, counts its pages and shows
 * "Página X de N" as text. A tap moves one page forward; a swipe left (or up) moves forward and a
 * swipe right (or down) moves back. Pages are zero-based, as in the real library.
 */
public class PDFView extends RelativeLayout {
    private static final String TAG = PDFView.class.getSimpleName();

    // Cada objeto de página lleva "/Type /Page"; el árbol que las agrupa lleva "/Type /Pages"
    private static final Pattern PAGINA = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern CUENTA = Pattern.compile("/Count\\s+(\\d+)");

    private final TextView textoPagina;
    private int paginaActual = 0;
    private int numeroPaginas = 0;
    private boolean deslizarActivado = true;
    private OnPageChangeListener onPageChangeListener;
    private DefaultScrollHandle scrollHandle;
    private float inicioX, inicioY;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        textoPagina = new TextView(context);
        textoPagina.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(textoPagina, params);
        setClickable(true);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** The shown page, zero-based. */
    public int getCurrentPage() {
        return paginaActual;
    }

    /** The outline; the stand-in reads none, so the list is empty, as for a PDF without one. */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                inicioX = event.getX();
                inicioY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - inicioX;
                float dy = event.getY() - inicioY;
                // Se toma el eje con más recorrido; negativo es hacia adelante
                float recorrido = Math.abs(dx) >= Math.abs(dy) ? dx : dy;
                if (Math.abs(recorrido) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    performClick();
                } else if (deslizarActivado) {
                    mostrarPagina(recorrido < 0 ? paginaActual + 1 : paginaActual - 1);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        mostrarPagina(paginaActual + 1);
        return true;
    }

    /** Moves to the page (clamped) and tells the listener when it changed. */
    private void mostrarPagina(int pagina) {
        if (numeroPaginas == 0) {
            return;
        }
        int nueva = Math.max(0, Math.min(pagina, numeroPaginas - 1));
        boolean cambia = nueva != paginaActual;
        paginaActual = nueva;
        pintarPagina();
        if (cambia && onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(paginaActual, numeroPaginas);
        }
    }

    private void pintarPagina() {
        textoPagina.setText("Página " + (paginaActual + 1) + " de " + numeroPaginas);
        if (scrollHandle != null) {
            scrollHandle.ponerPagina(paginaActual);
        }
    }

    /** Counts the pages of the PDF bytes: page objects, or else the /Count of the page tree. */
    static int contarPaginas(byte[] pdf) throws IOException {
        String texto = new String(pdf, StandardCharsets.ISO_8859_1);
        if (!texto.startsWith("%PDF-")) {
            throw new IOException("No es un PDF");
        }
        int paginas = 0;
        Matcher pagina = PAGINA.matcher(texto);
        while (pagina.find()) {
            paginas++;
        }
        if (paginas == 0) {
            Matcher cuenta = CUENTA.matcher(texto);
            while (cuenta.find()) {
                paginas = Math.max(paginas, Integer.parseInt(cuenta.group(1)));
            }
        }
        if (paginas == 0) {
            throw new IOException("El PDF no tiene páginas");
        }
        return paginas;
    }

    private static byte[] leer(InputStream entrada) throws IOException {
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        byte[] bufer = new byte[8192];
        int leidos;
        while ((leidos = entrada.read(bufer)) != -1) {
            salida.write(bufer, 0, leidos);
        }
        return salida.toByteArray();
    }

    /**
     * Settings for one document, as the real builder takes them. Rendering settings (annotations,
     * antialiasing, snap, spacing, fling) are taken and have no effect: nothing is rendered.
     */
    public class Configurator {
        private final String assetName;
        private int defaultPage = 0;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean nightMode = false;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private DefaultScrollHandle scrollHandle;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        /**
         * Reads the asset and counts its pages now; the load callback and the first page change
         * follow on the main looper, after the caller's current work, as the real loader's do.
         */
        public void load() {
            final int paginas;
            try (InputStream entrada = getContext().getAssets().open(assetName)) {
                paginas = contarPaginas(leer(entrada));
            } catch (IOException e) {
                Log.e(TAG, "No se pudo abrir " + assetName, e);
                textoPagina.setText("No se pudo abrir " + assetName);
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    cargar(paginas);
                }
            });
        }

        private void cargar(int paginas) {
            numeroPaginas = paginas;
            paginaActual = Math.max(0, Math.min(defaultPage, paginas - 1));
            deslizarActivado = enableSwipe;
            PDFView.this.onPageChangeListener = onPageChangeListener;
            setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
            textoPagina.setTextColor(nightMode ? Color.WHITE : Color.BLACK);
            if (PDFView.this.scrollHandle != null) {
                removeView(PDFView.this.scrollHandle);
            }
            PDFView.this.scrollHandle = scrollHandle;
            if (scrollHandle != null) {
                scrollHandle.colocarEn(PDFView.this, swipeHorizontal);
            }
            pintarPagina();
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(paginas);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(paginaActual, paginas);
            }
        }
    }
}
