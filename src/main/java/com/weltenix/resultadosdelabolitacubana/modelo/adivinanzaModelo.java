package com.weltenix.resultadosdelabolitacubana.modelo;

/**
 * One stored riddle document: its date (ddMMyyyy) and text.
 */
public class adivinanzaModelo {

    private String fecha;
    private String texto;

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }
}
