/*
 * Shows the splash layout, sets up the Mobile Ads SDK and starts loading an interstitial ad, then
 * after a fixed delay either shows the ad or goes straight to Main. Both paths end by starting
 * Main and finishing this activity; when an ad is shown, this happens only after the user closes
 * it.
 */
package com.weltenix.resultadosdelabolitacubana;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.weltenix.resultadosdelabolitacubana.newapp.Main;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splashscreen extends AppCompatActivity {
    /**
     * Milliseconds the ad has to load before activarAnuncio checks it.
     */
    private static final long SPLASH_SCREEN_DELAY = 3000;
    public InterstitialAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        //aqui creamos la configuraciones Admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ad = new InterstitialAd(this);
        ad.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);

//aqui ya tenemos una configuracion para el anuncio
        ad.setAdListener(new AdListener() {
            // Runs once the shown ad is dismissed; finish removes the splash so that Back from
            // Main does not return here.
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(getApplicationContext(), Main.class));
                finish();
            }
        });
//aqui se ejecuta el anuncio
        new Handler().postDelayed(new Runnable() {
            public void run() {
                activarAnuncio();

            }
        }, SPLASH_SCREEN_DELAY);

    }

    //para validad si cargo el anuncio si se muestra sino inicia la otra actividad
    public void activarAnuncio() {
        // An ad that is still loading when the delay ends is skipped, so a slow ad never holds the
        // splash past the delay.
        if (ad.isLoaded()) {
            ad.show();
        } else {

            startActivity(new Intent(getApplicationContext(), Main.class));
           finish();
        }

    }
}
