package com.weltenix.resultadosdelabolitacubana.modelo;

/**
 * One draw result (or one perfect play). Gson saves and reads it by these field names in
 * MisDatosGuardados.
 */
public class resultadosHoyModelo {

    //Fecha larga en texto
    private String fecha;
    private String papeleta;
    private String fijo;
    private String corrido;
    private String corrido2;
    //Tarde o Noche
    private String tiro;
    //Fecha para ordenar, d-M-yyyy
    private String fecha_orden;

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getPapeleta() {
        return papeleta;
    }

    public void setPapeleta(String papeleta) {
        this.papeleta = papeleta;
    }

    public String getFijo() {
        return fijo;
    }

    public void setFijo(String fijo) {
        this.fijo = fijo;
    }

    public String getCorrido() {
        return corrido;
    }

    public void setCorrido(String corrido) {
        this.corrido = corrido;
    }

    public String getCorrido2() {
        return corrido2;
    }

    public void setCorrido2(String corrido2) {
        this.corrido2 = corrido2;
    }

    public String getTiro() {
        return tiro;
    }

    public void setTiro(String tiro) {
        this.tiro = tiro;
    }

    public String getFecha_orden() {
        return fecha_orden;
    }

    public void setFecha_orden(String fecha_orden) {
        this.fecha_orden = fecha_orden;
    }
}
