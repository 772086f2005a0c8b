/*
 * Shows the items returned by astrologiaData.getNumeros() as a horizontal carousel that snaps one
 * item per page, with a dot indicator for the current page. A close icon finishes the screen, and
 * a share button sends a plain-text message through the system chooser. An anchored adaptive
 * banner ad, sized to the screen width, is built and loaded at the end of onCreate.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.adaptador.adaptadorSignosMain;
import com.weltenix.resultadosdelabolitacubana.data.astrologiaData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import me.relex.circleindicator.CircleIndicator2;

public class numerosSignos extends AppCompatActivity {

    private RecyclerView recyclerView_otros;
    astrologiaData data;
    adaptadorSignosMain adaptador;

    private AdView adView;
    private RelativeLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numeros_signos);

        recyclerView_otros = findViewById(R.id.recycler_otros);

        data = new astrologiaData();
        // The adapter receives the list from astrologiaData and is given this activity as its
        // context.
        adaptador = new adaptadorSignosMain(this, data.getNumeros());

        RecyclerView.LayoutManager mLayoutManager;
        // A horizontal, non-reversed list. Together with the PagerSnapHelper below, each fling
        // settles on a single item, like pages.
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView_otros.setLayoutManager(mLayoutManager);
        recyclerView_otros.setItemAnimator(new DefaultItemAnimator());
        recyclerView_otros.setAdapter(adaptador);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView_otros);

        CircleIndicator2 indicator = findViewById(R.id.indicator);
        // The indicator uses the same snap helper, so the highlighted dot follows the snapped
        // item. Registering its observer keeps the dot count in step with later adapter data
        // changes.
        indicator.attachToRecyclerView(recyclerView_otros, snapHelper);
        adaptador.registerAdapterDataObserver(indicator.getAdapterDataObserver());

        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the screen just finishes the activity.
                finish();
            }
        });

        findViewById(R.id.btn_compartir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The share message goes through a chooser, so the user picks the receiving app
                // each time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Números de la Bolita");
                intent.putExtra(Intent.EXTRA_TEXT, "Hola, te comparto la mejor app de Números de la Bolita. Descárgala en el siguiente Link: https://play.google.com/store/apps/details?id=com.weltenix.resultadosdelabolitacubana&hl=es-419");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hola, te comparto la APP Números de la Bolita: ");
                startActivity(Intent.createChooser(intent, "Números de la Bolita"));
            }
        });

        // The banner is added to its container first, then given a size and loaded.
        this.adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ads_astrologia));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp, which the adaptive banner requires. For
     * example, 720 px at density 2.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
