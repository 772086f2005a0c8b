/*
 * Assembles twelve numerosSignosModelos entries, one per star sign, each pairing a drawable
 * resource id, a sign name and a text of numbers. The constructor fills three parallel arrays and
 * joins them by index into lista_carrusel_otro. getNumeros returns that live list, and
 * setLista_carrusel_otro can replace it.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.numerosSignosModelos;

import java.util.ArrayList;

public class astrologiaData {

    Integer[] iconos;
    private ArrayList<numerosSignosModelos> lista_carrusel_otro;
    String[] nombre_signo;
    String[] lista_numeros;

    public astrologiaData() {

        // The order here must match nombre_signo and lista_numeros entry for entry, since index i
        // of all three arrays builds one entry. For example, index 0 joins signo_acuario,
        // "Acuario" and "7, 14, 20".
        iconos = new Integer[]{
                R.drawable.signo_acuario,
                R.drawable.signo_piscis,
                R.drawable.signo_aries,
                R.drawable.signo_tauro,
                R.drawable.signo_geminis,
                R.drawable.signo_cancer,
                R.drawable.signo_leo,
                R.drawable.signo_virgo,
                R.drawable.signo_libra,
                R.drawable.signo_escorpion,
                R.drawable.signo_sagitario,
                R.drawable.signo_capricornio};

        nombre_signo = new String[]{
                "Acuario",
                "Piscis",
                "Aries",
                "Tauro",
                "Geminis",
                "Cáncer",
                "Leo",
                "Virgo",
                "Libra",
                "Escorpión",
                "Sagitario",
                "Capricornio"};

        // Each sign's numbers are kept as one comma-separated string and are not parsed here.
        lista_numeros = new String[]{
                "7, 14, 20",
                "5, 11, 19",
                "7, 17, 21",
                "4, 6, 11",
                "2, 4, 7, 9",
                "5, 6, 8, 19",
                "1, 9, 10",
                "10, 15, 27",
                "2, 8, 19",
                "4, 13, 21",
                "3, 8, 13",
                "3, 6, 16"};

        lista_carrusel_otro = new ArrayList<>();
        // The loop length comes from iconos alone, so a shorter nombre_signo or lista_numeros
        // throws ArrayIndexOutOfBoundsException, and extra entries in them are ignored.
        for (int i = 0; i < iconos.length; i++)
        {
            // A new object on each pass keeps the entries independent; reusing one would leave
            // twelve references to the last sign.
            numerosSignosModelos all_numeros = new numerosSignosModelos();

            all_numeros.setFoto(iconos[i]);
            all_numeros.setSigno(nombre_signo[i]);
            all_numeros.setNumeros(lista_numeros[i]);

            lista_carrusel_otro.add(all_numeros);
        }
    }

    public ArrayList<numerosSignosModelos> getNumeros()
    {
        return lista_carrusel_otro;
    }

    public void setLista_carrusel_otro(ArrayList<numerosSignosModelos> lista_carrusel_otro) {
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
