// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * An app-open ad. load() always succeeds: the callback gets a new ad on the main looper, as a real
 * load would finish later. show() runs at once: showed, then dismissed, and logs it under the tag
 * "Ads" as the real SDK logs its events. Each ad shows once; a second show() only reports the failure.
 */
public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private final String adUnitId;
    private final int orientacion;
    private boolean mostrado = false;

    private AppOpenAd(String adUnitId, int orientacion) {
        this.adUnitId = adUnitId;
        this.orientacion = orientacion;
    }

    public static void load(Context context, final String adUnitId, AdRequest peticion,
                            final int orientacion, final AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId, orientacion));
            }
        });
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        if (mostrado) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(3, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        mostrado = true;
        Log.i("Ads", "App open ad shown on " + activity.getClass().getSimpleName());
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** Hears the end of load(). In the stand-in every load succeeds. */
    public abstract static class AppOpenAdLoadCallback {

        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
