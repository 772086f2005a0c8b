package com.weltenix.resultadosdelabolitacubana;

/**
 * One meaning of the charada list: a single description text.
 */
public class diarioModelo {

    //Texto del significado
    private String descripcion;

    public diarioModelo(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
