// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads.rewarded;

/**
 * Hears the end of RewardedAd.loadAd. In the stand-in every load succeeds.
 */
public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }
}
