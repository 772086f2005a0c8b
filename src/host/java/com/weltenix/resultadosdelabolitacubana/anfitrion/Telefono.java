package com.weltenix.resultadosdelabolitacubana.anfitrion;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * El anfitrion de la app bajo Robolectric: hace lo que el sistema del telefono haria (crea los
 * proveedores del manifiesto, abre las actividades que la app pide, cierra las que terminan,
 * mueve el reloj) y deja tocar, escribir y leer la pantalla. Lo usan la consola de arranque y
 * las pruebas (como @Rule, que al terminar deja el proceso limpio para la siguiente prueba).
 */
public class Telefono extends ExternalResource {

    private final List<ActivityController<? extends Activity>> pila = new ArrayList<>();
    /** Intents que la app entrego a otras apps (ACTION_VIEW, ACTION_SEND...). */
    public final List<Intent> intentsExternos = new ArrayList<>();
    private int toastsVistos = 0;
    private int anunciosVistos = 0;
    private Dialog dialogoCerrado;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Override
    protected void before() {
        instalarProveedores();
    }

    @Override
    protected void after() {
        apagar();
    }

    /** Crea los proveedores del manifiesto, como el sistema antes de abrir la app. */
    public void instalarProveedores() {
        try {
            ProviderInfo[] proveedores = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (proveedores == null) return;
            for (ProviderInfo p : proveedores) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> clase =
                        (Class<? extends ContentProvider>) Class.forName(p.name);
                Robolectric.setupContentProvider(clase, p.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Abre la actividad de inicio, como el lanzador del telefono. */
    public Activity iniciar() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return abrir(intent);
    }

    public Activity abrir(Class<? extends Activity> clase) {
        return abrir(new Intent(app(), clase));
    }

    public Activity abrir(Intent intent) {
        lanzar(intent);
        asentar();
        return actual();
    }

    public Activity actual() {
        return pila.isEmpty() ? null : pila.get(pila.size() - 1).get();
    }

    /** El dialogo que se muestra sobre la actividad, o null. */
    public Dialog dialogo() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d != dialogoCerrado ? d : null;
    }

    /** Avanza el reloj del telefono. */
    public void esperar(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        asentar();
    }

    /**
     * Deja correr lo pendiente (tareas del hilo principal y respuestas de red, en tiempo real),
     * abre las actividades pedidas y cierra las terminadas, hasta que nada cambia.
     */
    public void asentar() {
        for (int vuelta = 0; vuelta < 100; vuelta++) {
            correrPendientes();
            boolean cambio = false;
            Intent siguiente = shadowOf(app()).getNextStartedActivity();
            if (siguiente != null) {
                lanzar(siguiente);
                cambio = true;
            }
            for (int i = pila.size() - 1; i >= 0; i--) {
                if (pila.get(i).get().isFinishing()) {
                    cerrar(i);
                    cambio = true;
                }
            }
            if (!cambio) return;
        }
    }

    private void correrPendientes() {
        long quieto = System.currentTimeMillis();
        long limite = quieto + 5000;
        while (System.currentTimeMillis() - quieto < 150 && System.currentTimeMillis() < limite) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quieto = System.currentTimeMillis();
            } else if (redOcupada()) {
                quieto = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Si algun hilo de Volley esta atendiendo una peticion (los ociosos esperan en su cola). */
    private static boolean redOcupada() {
        Thread[] hilos = new Thread[Thread.activeCount() + 8];
        int n = Thread.enumerate(hilos);
        for (int i = 0; i < n; i++) {
            if ((hilos[i] instanceof com.android.volley.NetworkDispatcher
                    || hilos[i] instanceof com.android.volley.CacheDispatcher)
                    && hilos[i].getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }

    private void lanzar(Intent intent) {
        if (intent.getComponent() == null) {
            intentsExternos.add(intent);
            return;
        }
        Class<? extends Activity> clase;
        try {
            clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> anterior = pila.isEmpty() ? null : pila.get(pila.size() - 1);
        if (anterior != null) anterior.pause();
        pila.add(Robolectric.buildActivity(clase, intent).setup());
        if (anterior != null) anterior.stop();
    }

    private void cerrar(int i) {
        ActivityController<? extends Activity> c = pila.remove(i);
        if (i == pila.size()) { // era la de arriba
            c.pause();
            if (!pila.isEmpty()) pila.get(pila.size() - 1).restart().resume();
            c.stop();
        }
        c.destroy();
    }

    /** Atras: cierra el dialogo que se muestra o pasa el boton a la actividad. */
    public void atras() {
        Dialog d = dialogo();
        if (d != null) {
            d.onBackPressed();
            if (!d.isShowing()) dialogoCerrado = d;
        } else if (actual() != null) {
            actual().onBackPressed();
        }
        asentar();
    }

    /** Vista de la pantalla (dialogo incluido) por nombre de id o, si no, por su texto. */
    public View buscar(String idOTexto) {
        View raiz = raiz();
        View v = buscarPorId(raiz, idOTexto);
        if (v == null) v = buscarPorTexto(raiz, idOTexto, true);
        if (v == null) v = buscarPorTexto(raiz, idOTexto, false);
        if (v == null) v = buscarDesplazando(raiz, idOTexto);
        if (v == null) throw new IllegalArgumentException("No hay en pantalla: " + idOTexto);
        return v;
    }

    public void tocar(String idOTexto) {
        View v = buscar(idOTexto);
        Dialog d = dialogo();
        View tocable = v;
        while (!tocable.isClickable() && tocable.getParent() instanceof View) {
            if (tocable.getParent() instanceof AdapterView) break;
            tocable = (View) tocable.getParent();
        }
        if (tocable.getParent() instanceof AdapterView && !tocable.isClickable()) {
            AdapterView<?> lista = (AdapterView<?>) tocable.getParent();
            int pos = lista.getPositionForView(tocable);
            lista.performItemClick(tocable, pos, lista.getItemIdAtPosition(pos));
        } else if (!tocable.isClickable()) {
            tocable = v;
            v.performClick();
        } else {
            tocable.performClick();
        }
        if (d != null && !d.isShowing()) dialogoCerrado = d;
        asentar();
    }

    /** Un dedo que desliza la vista de derecha a izquierda (un carrusel pasa a la tarjeta siguiente). */
    public void deslizar(String id) {
        View v = buscar(id);
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f, desde = v.getWidth() * 0.8f, hasta = v.getWidth() * 0.2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, desde, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    desde + (hasta - desde) * i / 10, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, hasta, y, 0));
        esperar(1000);
    }

    public void escribir(String id, String texto) {
        EditText campo = (EditText) buscar(id);
        campo.setText(texto);
        asentar();
    }

    /** La accion del teclado (buscar, listo...) del campo. */
    public void enter(String id) {
        EditText campo = (EditText) buscar(id);
        campo.onEditorAction(campo.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        asentar();
    }

    /** Elige en un Spinner el elemento con ese texto; en un DatePicker, la fecha d-m-aaaa. */
    public void seleccionar(String id, String texto) {
        View v = buscar(id);
        if (v instanceof DatePicker) {
            String[] partes = texto.split("-");
            ((DatePicker) v).updateDate(Integer.parseInt(partes[2]),
                    Integer.parseInt(partes[1]) - 1, Integer.parseInt(partes[0]));
        } else {
            Spinner s = (Spinner) v;
            int encontrado = -1;
            for (int i = 0; i < s.getCount(); i++) {
                if (String.valueOf(s.getItemAtPosition(i)).equals(texto)) encontrado = i;
            }
            if (encontrado < 0) throw new IllegalArgumentException("No hay " + texto + " en " + id);
            s.setSelection(encontrado);
        }
        asentar();
    }

    /**
     * Boton de inicio y vuelta: la actividad de arriba se detiene (la app pasa al fondo), pasa un
     * segundo (ProcessLifecycleOwner avisa ON_STOP a los 700 ms) y la app vuelve al frente.
     */
    public void alFondoYVolver() {
        ActivityController<? extends Activity> arriba = pila.get(pila.size() - 1);
        arriba.pause().stop();
        esperar(1000);
        arriba.restart().resume();
        asentar();
    }

    /** Lo que los anuncios (sustituto) registraron con la etiqueta "Ads" desde la ultima llamada. */
    public List<String> anunciosNuevos() {
        List<String> nuevos = new ArrayList<>();
        List<ShadowLog.LogItem> todos = ShadowLog.getLogsForTag("Ads");
        for (int i = anunciosVistos; i < todos.size(); i++) {
            nuevos.add(todos.get(i).msg);
        }
        anunciosVistos = todos.size();
        return nuevos;
    }

    /** Los textos de los toasts mostrados desde la ultima llamada. */
    public List<String> toastsNuevos() {
        List<String> nuevos = new ArrayList<>();
        List<Toast> todos = shadowOf(app()).getShownToasts();
        for (int i = toastsVistos; i < todos.size(); i++) {
            nuevos.add(textoDe(todos.get(i)));
        }
        toastsVistos = todos.size();
        return nuevos;
    }

    private static String textoDe(Toast t) {
        String texto = ReflectionHelpers.getField(shadowOf(t), "text");
        return texto != null ? texto : "";
    }

    /** Captura de la ventana en PNG. */
    public void captura(String archivo) throws IOException {
        View raiz = raiz();
        Bitmap b = Bitmap.createBitmap(Math.max(1, raiz.getWidth()), Math.max(1, raiz.getHeight()),
                Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(b));
        try (FileOutputStream salida = new FileOutputStream(archivo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
    }

    private View raiz() {
        Dialog d = dialogo();
        if (d != null) return d.getWindow().getDecorView();
        return actual().getWindow().getDecorView();
    }

    /** La pantalla como texto: actividad (o dialogo) y cada vista visible con su id y su texto. */
    public String describir() {
        StringBuilder sb = new StringBuilder();
        Activity a = actual();
        sb.append("== ").append(a == null ? "(ninguna)" : a.getClass().getSimpleName());
        if (dialogo() != null) sb.append(" + dialogo");
        sb.append('\n');
        if (a != null) describir(raiz(), 0, sb);
        return sb.toString();
    }

    private void describir(View v, int nivel, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = nombreId(v);
        String texto = textoVisible(v);
        boolean hoja = !(v instanceof ViewGroup) || v instanceof Spinner;
        if (id != null || texto != null || v instanceof AdapterView
                || v instanceof androidx.recyclerview.widget.RecyclerView) {
            for (int i = 0; i < nivel; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (texto != null) sb.append(" \"").append(texto).append('"');
            sb.append('\n');
            nivel++;
        }
        if (!hoja) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describir(g.getChildAt(i), nivel, sb);
        }
    }

    private String textoVisible(View v) {
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) return t.toString().replace("\n", "\\n");
            CharSequence pista = ((TextView) v).getHint();
            return pista != null && v instanceof EditText ? "(" + pista + ")" : null;
        }
        if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null) {
            return String.valueOf(((Spinner) v).getSelectedItem());
        }
        if (v instanceof DatePicker) {
            DatePicker p = (DatePicker) v;
            return p.getDayOfMonth() + "-" + (p.getMonth() + 1) + "-" + p.getYear();
        }
        return v.getContentDescription() != null ? "[" + v.getContentDescription() + "]" : null;
    }

    private String nombreId(View v) {
        if (v.getId() == View.NO_ID || v.getId() == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Como un dedo que desplaza las listas: recorre cada RecyclerView hasta hallar el texto. */
    private View buscarDesplazando(View raiz, String texto) {
        List<androidx.recyclerview.widget.RecyclerView> listas = new ArrayList<>();
        juntarListas(raiz, listas);
        for (androidx.recyclerview.widget.RecyclerView lista : listas) {
            int total = lista.getAdapter() == null ? 0 : lista.getAdapter().getItemCount();
            for (int i = 0; i < total; i++) {
                lista.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                View v = buscarPorTexto(lista, texto, true);
                if (v != null) return v;
            }
        }
        return null;
    }

    private void juntarListas(View v, List<androidx.recyclerview.widget.RecyclerView> listas) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            listas.add((androidx.recyclerview.widget.RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                juntarListas(((ViewGroup) v).getChildAt(i), listas);
            }
        }
    }

    private View buscarPorId(View v, String nombre) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (nombre.equals(nombreId(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hallado = buscarPorId(g.getChildAt(i), nombre);
                if (hallado != null) return hallado;
            }
        }
        return null;
    }

    private View buscarPorTexto(View v, String texto, boolean exacto) {
        if (v.getVisibility() != View.VISIBLE) return null;
        String propio = v instanceof TextView ? ((TextView) v).getText().toString()
                : v.getContentDescription() != null ? v.getContentDescription().toString() : null;
        if (propio != null && (exacto ? propio.equalsIgnoreCase(texto)
                : propio.toLowerCase().contains(texto.toLowerCase()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hallado = buscarPorTexto(g.getChildAt(i), texto, exacto);
                if (hallado != null) return hallado;
            }
        }
        return null;
    }

    /**
     * Cierra todas las actividades y deja en blanco lo que vive en el proceso entre pruebas
     * (ProcessLifecycleOwner y el almacen de Firestore), como si el proceso terminara.
     */
    public void apagar() {
        while (!pila.isEmpty()) cerrar(pila.size() - 1);
        ProcessLifecycleOwner duenio = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(duenio, "mStartedCounter", 0);
        ReflectionHelpers.setField(duenio, "mResumedCounter", 0);
        ReflectionHelpers.setField(duenio, "mPauseSent", true);
        ReflectionHelpers.setField(duenio, "mStopSent", true);
        ReflectionHelpers.setField(duenio, "mRegistry", new LifecycleRegistry(duenio));
        FirebaseFirestore.limpiar();
    }
}
