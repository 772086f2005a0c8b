// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads.rewarded;

/**
 * The reward a rewarded ad grants once watched.
 */
public interface RewardItem {

    int getAmount();
}
