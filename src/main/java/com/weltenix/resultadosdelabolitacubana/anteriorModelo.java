package com.weltenix.resultadosdelabolitacubana;

/**
 * One card of the other-apps list: title, store link, image and the text shown on the card.
 */
public class anteriorModelo {

    private String titulo;
    //Enlace a la tienda
    private String url;
    //Imagen de la tarjeta (recurso drawable)
    private Integer foto;
    private String descripcion;

    public anteriorModelo(String titulo, String url, Integer foto, String descripcion) {
        this.titulo = titulo;
        this.url = url;
        this.foto = foto;
        this.descripcion = descripcion;
    }

    public String getUrl() {
        return url;
    }

    public Integer getFoto() {
        return foto;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
