// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads;

/**
 * An ad request. The stand-in asks nothing of it: every load made with one succeeds.
 */
public class AdRequest {

    private AdRequest() {
    }

    /** Builds a request, as the callers do with {@code new AdRequest.Builder().build()}. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
