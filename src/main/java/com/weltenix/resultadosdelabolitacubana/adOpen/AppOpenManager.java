package com.weltenix.resultadosdelabolitacubana.adOpen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. It must be added as an observer
 * of the process lifecycle; AppOpenManager_LifecycleAdapter then calls onStart on every ON_START.
 * It also watches the activities, because showing the ad needs the current one.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Null while no ad is loaded, and again once the loaded one has been shown.
     */
    private AppOpenAd appOpenAd = null;
    private boolean cargando = false;
    private boolean mostrandoAnuncio = false;

    private final Application aplicacion;
    private Activity actividadActual;

    public AppOpenManager(Application aplicacion) {
        this.aplicacion = aplicacion;
        this.aplicacion.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Runs when the app comes to the foreground: shows the loaded ad, or loads one for the next
     * time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        mostrarAnuncioSiHay();
    }

    /**
     * Asks for an ad unless one is loaded or a load is already running.
     */
    public void cargarAnuncio() {
        if (hayAnuncio() || cargando) {
            return;
        }
        cargando = true;

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                cargando = false;
                appOpenAd = ad;
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                // sin anuncio, se vuelve a pedir en la próxima vuelta al frente
                cargando = false;
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(aplicacion, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean hayAnuncio() {
        return appOpenAd != null;
    }

    /**
     * Shows the loaded ad over the current activity; with no ad (or no activity) it loads one
     * instead. After the ad is dismissed the next one is loaded.
     */
    public void mostrarAnuncioSiHay() {
        if (!mostrandoAnuncio && hayAnuncio() && actividadActual != null) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // cada anuncio se muestra una sola vez
                    appOpenAd = null;
                    mostrandoAnuncio = false;
                    cargarAnuncio();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    mostrandoAnuncio = false;
                    cargarAnuncio();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    mostrandoAnuncio = true;
                }
            };

            appOpenAd.show(actividadActual, fullScreenContentCallback);
        } else {
            cargarAnuncio();
        }
    }

    // ACTIVIDAD ACTUAL

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        actividadActual = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        actividadActual = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (actividadActual == activity) {
            actividadActual = null;
        }
    }
}
