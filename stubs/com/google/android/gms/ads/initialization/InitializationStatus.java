// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads.initialization;

/**
 * What MobileAds.initialize reports when done. The callers read nothing from it.
 */
public interface InitializationStatus {
}
