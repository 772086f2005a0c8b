// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * A banner size in dp.
 */
public final class AdSize {

    private final int ancho;
    private final int alto;

    private AdSize(int ancho, int alto) {
        this.ancho = ancho;
        this.alto = alto;
    }

    /**
     * An anchored banner as wide as asked; its height is 15% of the screen height in the current
     * orientation, kept between 50 and 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int ancho) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int altoPantalla = Math.round(metrics.heightPixels / metrics.density);
        int alto = Math.max(50, Math.min(90, Math.round(altoPantalla * 0.15f)));
        return new AdSize(ancho, alto);
    }

    @Override
    public String toString() {
        return ancho + "x" + alto;
    }
}
