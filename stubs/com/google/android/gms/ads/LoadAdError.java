// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads;

/**
 * Why a load failed. The stand-in's loads never fail; the type is here for the app-open load
 * callback's signature.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int codigo, String mensaje, String dominio) {
        super(codigo, mensaje, dominio);
    }
}
