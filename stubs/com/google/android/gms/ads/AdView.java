// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner. The stand-in shows nothing: it is an empty view that keeps the unit id, the size and
 * the last request it was given.
 */
public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdRequest ultimaPeticion;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest peticion) {
        this.ultimaPeticion = peticion;
    }
}
