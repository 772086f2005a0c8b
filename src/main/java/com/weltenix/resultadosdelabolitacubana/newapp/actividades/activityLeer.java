/*
 * Opens a PDF bundled in the app's assets in a PDFView and remembers the reader's place for each
 * book. The asset path and the title arrive as the intent extras "file" and "titulo".
 * MisDatosGuardados stores the last page under the title key. displayFromAsset reads that page
 * back as the starting page, and onPageChanged rewrites it on every page change. Swipe direction
 * and night mode also come from stored settings, and an adaptive banner ad is loaded under the
 * reader.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.newapp.util.MisDatosGuardados;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class activityLeer extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = activityLeer.class.getSimpleName();

    /**
     * Asset path taken from the "file" extra. displayFromAsset loads the document from this field.
     */
    public String ubicacion;
    String pdfFileName;
    MisDatosGuardados misDatosGuardados;
    
    PDFView pdfView;
 
    /**
     * Book title from the intent, used both as the toolbar title and as the key for the saved
     * page.
     */
    String titulo;

    private AdView adView;
    private RelativeLayout adContainerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Must be created before displayFromAsset runs, because that method reads the saved page
        // and the display settings from it.
        misDatosGuardados = new MisDatosGuardados(activityLeer.this);

        // The toolbar's up arrow behaves like the back key and closes the reader.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        // Must be read before displayFromAsset, because the saved-page lookup is keyed by this
        // title. A missing extra leaves it null.
        titulo = getIntent().getStringExtra("titulo");
        ubicacion = getIntent().getStringExtra("file");

        setTitle(titulo);
        MobileAds.initialize(activityLeer.this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        pdfView= findViewById(R.id.pdfView);
        displayFromAsset(ubicacion);


        MobileAds.initialize(activityLeer.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.principal));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

    }
    /**
     * Same width calculation as in the other screens: pixel width divided by density, truncated to
     * whole dp. For example, 720 px at density 2.0 gives 360 dp for the anchored adaptive banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    /**
     * The starting page is the one stored for titulo, or 0 when nothing was saved. Swipe is
     * horizontal only when the stored orientation is 1, and night mode is on only when the stored
     * flag is 1. Any other value keeps vertical scrolling and day display.
     */
    private void displayFromAsset(String asset) {
        pdfFileName = asset;

        int defaultPage = 0;
        // dameLibroPagina can return null for a book that was never opened, so the value is
        // checked before it is unboxed into the int.
        if(misDatosGuardados.dameLibroPagina(titulo) != null){
            defaultPage = misDatosGuardados.dameLibroPagina(titulo);
        }

        boolean horizontal = misDatosGuardados.dameOrientacion() == 1;
        boolean nightMode = false;
        if(misDatosGuardados.dameModoNoche() == 1){
            nightMode = true;
        }

        // Registers this activity as both the page-change and the load-complete listener, which
        // connects the viewer to onPageChanged and loadComplete below.
        pdfView.fromAsset(ubicacion)
                .defaultPage(defaultPage)
                .enableSwipe(true)

                .swipeHorizontal(horizontal)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .enableAntialiasing(true)
                .nightMode(nightMode)
                .scrollHandle(new DefaultScrollHandle(this))
                .pageSnap(true)
                .autoSpacing(true)
                .pageFling(true)
                .load();
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        // Saves on every page turn, so the stored value is the last page shown. It becomes
        // defaultPage the next time the same title is opened.
        misDatosGuardados.guardaLibroPagina(titulo, page);

    }

    @Override
    public void loadComplete(int nbPages) {
        // Walks the document outline once loading finishes, starting the separator as a single
        // dash.
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Recurses depth-first into bookmarks that have children, adding one dash to sep per level. A
     * child of a top-level entry therefore sees "--". Bookmarks without children end the
     * recursion.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

}
