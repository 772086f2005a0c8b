// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video. loadAd() always succeeds, finishing on the main looper as a real load would
 * finish later. show() runs at once: opened, one reward of amount 1, closed. The object is for one
 * use: once shown, isLoaded() stays false and a later loadAd() never finishes, so the next video
 * needs a new RewardedAd.
 */
public class RewardedAd {

    /** The reward every shown video grants. */
    private static final int CANTIDAD_PREMIO = 1;

    private final Context context;
    private final String adUnitId;
    private ServerSideVerificationOptions opciones;
    private boolean cargado = false;
    private boolean mostrado = false;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions opciones) {
        this.opciones = opciones;
    }

    public void loadAd(AdRequest peticion, final RewardedAdLoadCallback callback) {
        if (mostrado) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cargado = true;
                callback.onRewardedAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return cargado;
    }

    /** Without a finished load the callback hears onRewardedAdFailedToShow and nothing else. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!cargado) {
            callback.onRewardedAdFailedToShow(new AdError(1, "The ad is not ready.", "com.google.android.gms.ads"));
            return;
        }
        cargado = false;
        mostrado = true;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return CANTIDAD_PREMIO;
            }
        });
        callback.onRewardedAdClosed();
    }
}
