package com.weltenix.resultadosdelabolitacubana.modelo;

/**
 * One book of the learn-more list: title, author, PDF asset name and cover.
 */
public class libroModelo {

    private String nombre_libro;
    private String autor_libro;
    //Nombre del archivo PDF en assets
    private String nombre_archivo;
    //Portada (recurso drawable)
    private int thumbnail;

    public String getNombre_libro() {
        return nombre_libro;
    }

    public void setNombre_libro(String nombre_libro) {
        this.nombre_libro = nombre_libro;
    }

    public void setAutor_libro(String autor_libro) {
        this.autor_libro = autor_libro;
    }

    public String getNombre_archivo() {
        return nombre_archivo;
    }

    public void setNombre_archivo(String nombre_archivo) {
        this.nombre_archivo = nombre_archivo;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }
}
