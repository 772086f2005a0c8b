/*
 * Lists 36 Spanish labels at indices 0 to 35 in the array cubanos and copies them in order into
 * lista_carrusel_otro, so list position i holds the label at cubanos[i]. getListaNumeros returns
 * that list itself, and setLista_carrusel_otro replaces it without touching the array.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import java.util.ArrayList;

public class chinaData {

    /**
     * The size must stay at least 36, one more than the highest assigned index, 35. A smaller
     * array makes the constructor throw, and a larger one leaves null entries at the end of the
     * list.
     */
    String[] cubanos = new String[36];
    private ArrayList<String> lista_carrusel_otro;

    public chinaData() {
        cubanos[0] = "Caballo";
        cubanos[1] = "Mariposa";
        cubanos[2] = "Marinero";
        cubanos[3] = "Gato Boca";
        cubanos[4] = "Monja";
        cubanos[5] = "Jicotea";
        cubanos[6] = "Caracol";
        cubanos[7] = "Muerto";
        cubanos[8] = "Elefante";
        cubanos[9] = "Pescado grande";
        cubanos[10] = "Gallo";
        cubanos[11] = "Ramera";
        cubanos[12] = "Pavo real";
        cubanos[13] = "Gato tigre";
        cubanos[14] = "Perro";
        cubanos[15] = "Toro";
        cubanos[16] = "Luna";
        cubanos[17] = "Pescado chico";
        cubanos[18] = "Lombriz";
        cubanos[19] = "Gato fino";
        cubanos[20] = "Majá";
        cubanos[21] = "Sapo";
        cubanos[22] = "Vapor";
        cubanos[23] = "Paloma";
        cubanos[24] = "Piedra fina";
        cubanos[25] = "Anguila";
        cubanos[26] = "Avispa";
        cubanos[27] = "Chivo";
        cubanos[28] = "Ratón";
        cubanos[29] = "Camarón";
        cubanos[30] = "Venado";
        cubanos[31] = "Cochino";
        cubanos[32] = "Tiñosa";
        cubanos[33] = "Mono";
        cubanos[34] = "Araña";
        cubanos[35] = "Cachimba";

        lista_carrusel_otro = new ArrayList<>();
        for (int i = 0; i < cubanos.length; i++)
        {
            lista_carrusel_otro.add(cubanos[i]);
        }
    }

    /**
     * All callers share this one list, so edits they make stay visible to later callers.
     */
    public ArrayList<String> getListaNumeros()
    {
        return lista_carrusel_otro;
    }

    public void setLista_carrusel_otro(ArrayList<String> lista_carrusel_otro) {
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
