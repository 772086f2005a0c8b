package com.weltenix.resultadosdelabolitacubana.modelo;

/**
 * One card of the signs (or strategies) carousel: icon, title and its numbers or text.
 */
public class numerosSignosModelos {

    //Icono (recurso drawable)
    private int foto;
    private String signo;
    private String numeros;

    public int getFoto() {
        return foto;
    }

    public void setFoto(int foto) {
        this.foto = foto;
    }

    public String getSigno() {
        return signo;
    }

    public void setSigno(String signo) {
        this.signo = signo;
    }

    public String getNumeros() {
        return numeros;
    }

    public void setNumeros(String numeros) {
        this.numeros = numeros;
    }
}
