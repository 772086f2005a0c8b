package com.weltenix.resultadosdelabolitacubana.modelo;

/**
 * One card of the main menu. The color holds two colors joined by "/" (title and buttons).
 */
public class itemMenuModelo {

    //Icono de la tarjeta (recurso drawable)
    private int icono;
    private String nombrePrincipal;
    private String textoBoton;
    //Dos colores separados por "/"
    private String color;

    public int getIcono() {
        return icono;
    }

    public void setIcono(int icono) {
        this.icono = icono;
    }

    public String getNombrePrincipal() {
        return nombrePrincipal;
    }

    public void setNombrePrincipal(String nombrePrincipal) {
        this.nombrePrincipal = nombrePrincipal;
    }

    public void setTextoBoton(String textoBoton) {
        this.textoBoton = textoBoton;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
