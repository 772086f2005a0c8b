// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. loadAd() always succeeds, finishing on the main looper as a real load would
 * finish later; show() runs opened then closed at once, and the ad is used up until loaded again.
 */
public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean cargado = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The listener may be set before or after loadAd(); it hears the load either way. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest peticion) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cargado = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return cargado;
    }

    /** Does nothing when no load has finished, like the real SDK. */
    public void show() {
        if (!cargado) {
            return;
        }
        cargado = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
