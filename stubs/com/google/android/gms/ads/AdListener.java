// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads;

/**
 * Hears an interstitial's events. Callers override what they need; the rest do nothing.
 */
public abstract class AdListener {

    /** The load finished; isLoaded() is now true. */
    public void onAdLoaded() {
    }

    /** show() started: the ad covers the screen. */
    public void onAdOpened() {
    }

    /** The ad was closed; the app is back in front. */
    public void onAdClosed() {
    }
}
