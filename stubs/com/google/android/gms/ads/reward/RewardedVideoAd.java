// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads.reward;

/**
 * The older rewarded video ad. The app only names the type (adapter constructor parameters that
 * are never used), so it has no members here.
 */
public interface RewardedVideoAd {
}
