/*
 * Shows a vertical, scrolling list of items, each with a cover image, a title and a Play Store
 * link, and loads an adaptive banner ad into an ad container. Parallel arrays are combined by
 * index into anteriorModelo items in cargarcap1. cargarcap1 runs once from onCreate before the
 * adapter is built, so adaptadorIndividualDos receives a list that is already filled. getAdSize
 * derives the banner width from the screen, and that size is set before the ad request is loaded.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.adaptadorIndividualDos;
import com.weltenix.resultadosdelabolitacubana.anteriorModelo;
import com.weltenix.resultadosdelabolitacubana.ui.notifications.NotificationsViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class OtrasApps extends AppCompatActivity {

    private RecyclerView recycler_capitulos;
    /**
     * Holds the item most recently built by cargarcap1, so after onCreate it points at the last
     * entry in the list.
     */
    anteriorModelo ultimoModelo;

    //*ARRAYS DE ANTERIORES
    Integer[] imagen_portada={R.drawable.librosmujeres,R.drawable.normasaduaneras,R.drawable.cuba,R.drawable.visafacil, R.drawable.eatme,R.drawable.eat_me_otras, R.drawable.eat_me_otras, R.drawable.eat_me_otras, R.drawable.letraano2019,R.drawable.canada,R.drawable.lectura,R.drawable.rrhh, R.drawable.collar, R.drawable.testciudaddaniaamericana, R.drawable.testciudadaniaespanola , R.drawable.frases, R.drawable.tictactoe,R.drawable.winlines,R.drawable.licencia,R.drawable.manzana, R.drawable.usa};
    /**
     * Titles, aligned by index with imagen_portada. The trailing empty entry lies past the 21
     * items the loop reads, so it is never shown.
     */
    String[] nombre_principal={"LIBROS QUE TODA MUJER DEBE LEER","NORMAS ADUANERAS CUBA", "CONSTITUCIÓN  DE CUBA", "VISA FÁCIL CUBA","EATME RECETAS CUBANAS", "EATME RECETAS MEXICANAS" ,"EATME RECETAS PERUANAS", "EATME RECETAS ITALIANAS","LETRA DEL AÑO 2020", "EMIGRAR A CANADÁ", "LEER ANTES DE MORIR", "DERECHOS HUMANOS", "MIS ORACIONES", "TEST CIUDADANÍA AMERICANA", "TEST CIUDADANÍA ESPAÑOLA"  , "FRASES PARA CONQUISTAR", "TIC TAC TOE CUBANO", "WIN LINES (COLOR LINES)", "TEST DE LICENCIA DE CONDUCIR", "DIETA TROFOLÓGICA" , "CONSTITUCIÓN DE USA", ""};
    /**
     * Play Store links, aligned by index with the titles. Entries after the 21st are not read by
     * cargarcap1.
     */
    String[] urls={"https://play.google.com/store/apps/details?id=com.weltenix.librosquetodamujerdebeleer","https://play.google.com/store/apps/details?id=com.weltenix.aduanadecuba", "https://play.google.com/store/apps/details?id=com.weltenix.constitucindecuba", "https://play.google.com/store/apps/details?id=com.weltenix.visafcilcuba", "https://play.google.com/store/apps/details?id=com.weltenix.recetascubanas",  "https://play.google.com/store/apps/details?id=com.weltenix.eatme_mxico","https://play.google.com/store/apps/details?id=com.weltenix.recetasdecocinaperuana", "https://play.google.com/store/apps/details?id=com.weltenix.eatmerecetasitalianas","https://play.google.com/store/apps/details?id=com.weltenix.laletradelaocuba2020",  "https://play.google.com/store/apps/details?id=com.weltenix.migraracanada", "https://play.google.com/store/apps/details?id=com.weltenix.lecturaobligatoria", "https://play.google.com/store/apps/details?id=com.weltenix.declaracinuniversalderechoshumanos", "https://play.google.com/store/apps/details?id=com.weltenix.misoraciones&hl=en_US", "https://play.google.com/store/apps/details?id=com.weltenix.testdeciudadanaamericana", "https://play.google.com/store/apps/details?id=com.weltenix.testciudadaniaespanola", "https://play.google.com/store/apps/details?id=com.weltenix.frasesparaconquistar&hl=en_US", "https://play.google.com/store/apps/details?id=com.weltenix.tictactoe&hl=en_US", "https://play.google.com/store/apps/details?id=com.weltenix.colorlines", "https://play.google.com/store/apps/details?id=com.weltenix.testlicenciaconduccion", "https://play.google.com/store/apps/details?id=com.weltenix.dietatrofologica","https://play.google.com/store/apps/details?id=com.weltenix.constitucionestadosunidos", "", "", ""};
    String[] descripcion = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Backing list shared with the adapter. It must be created before cargarcap1 adds to it, or
     * the loop throws a NullPointerException.
     */
    private List<anteriorModelo> listadoNormas;
    private adaptadorIndividualDos adaptador;

    private AdView adView;
    private RelativeLayout adContainerView;

    private NotificationsViewModel notificationsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otras_apps);

        notificationsViewModel =
                ViewModelProviders.of(this).get(NotificationsViewModel.class);

        listadoNormas = new ArrayList<>();

        // Runs before the adapter is built, so listadoNormas already holds every item when it is
        // handed over.
        cargarcap1();
        adaptador = new adaptadorIndividualDos(this, listadoNormas);

        recycler_capitulos = findViewById(R.id.recycler_capitulos);
        // The default LinearLayoutManager lays the items out in a single vertical column.
        LinearLayoutManager llm = new LinearLayoutManager(this );
        recycler_capitulos.setLayoutManager(llm);
        recycler_capitulos.setAdapter(adaptador);

        //*PARA LOS ANUNCIOS*
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The ad unit id comes from the string resource adivinanzas_hoy, the same resource
        // adivinanzaHoy uses.
        adView.setAdUnitId(getString(R.string.adivinanzas_hoy));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The Mobile Ads SDK needs the ad size set before loadAd, so this call must stay ahead of
        // the request.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

    }

    /**
     * Converts the display width from pixels to density-independent pixels, the unit the adaptive
     * banner API takes. For example, 1080 px at density 2.75 gives 392.7, which the int cast
     * truncates to 392 dp. The SDK then returns an anchored banner size for the current
     * orientation.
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

    /**
     * Builds one anteriorModelo per index from the parallel arrays, passing the title as both the
     * first and the fourth argument and the drawable id as the third. Calling it a second time
     * would append duplicates, because the list is never cleared.
     */
    public void cargarcap1(){

        for (int indice = 0; indice<imagen_portada.length; indice++){

            ultimoModelo = new anteriorModelo(nombre_principal[indice],urls[indice],imagen_portada[indice], nombre_principal[indice]);
            listadoNormas.add(ultimoModelo);
        }
    }
}
