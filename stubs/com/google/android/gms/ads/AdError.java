// Stand-in for Google Mobile Ads in this project (plain own code, not the real SDK).
package com.google.android.gms.ads;

/**
 * An error handed to a callback when an ad cannot be shown: a code, a message and the domain that
 * raised it.
 */
public class AdError {

    private final int codigo;
    private final String mensaje;
    private final String dominio;

    public AdError(int codigo, String mensaje, String dominio) {
        this.codigo = codigo;
        this.mensaje = mensaje;
        this.dominio = dominio;
    }

    @Override
    public String toString() {
        return dominio + " " + codigo + ": " + mensaje;
    }
}
