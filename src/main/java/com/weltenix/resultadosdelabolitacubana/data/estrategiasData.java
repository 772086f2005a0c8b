/*
 * Builds a list of numerosSignosModelos by reading three parallel arrays at the same index; each
 * model holds a drawable, a zodiac sign name and a string of numbers for that sign. The loop bound
 * comes from iconos, which has eight entries, while nombre_signo and lista_numeros have twelve. As
 * a result only the first eight signs, Acuario through Virgo, reach the list.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.numerosSignosModelos;

import java.util.ArrayList;

public class estrategiasData {
    Integer[] iconos = {
            R.drawable.estrategia1,
            R.drawable.estrategia2,
            R.drawable.estrategia3,
            R.drawable.estrategia4,
            R.drawable.estrategia5,
            R.drawable.estrategia6,
            R.drawable.estrategia7,
            R.drawable.estrategia8
    };
    String[] nombre_signo = {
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
            "Capricornio"
    };

    /**
     * Numbers are kept as one display string per sign, separated by commas, not as integers. Each
     * entry holds three or four numbers.
     */
    String[] lista_numeros = {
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
            "3, 6, 16"
    };
    private ArrayList<numerosSignosModelos> lista_carrusel_otro;

    public estrategiasData(){
        lista_carrusel_otro = new ArrayList<>();
        for(int k = 0;k<iconos.length;k++){
            numerosSignosModelos modelo = new numerosSignosModelos();
            modelo.setFoto(iconos[k]);
            modelo.setSigno(nombre_signo[k]);
            modelo.setNumeros(lista_numeros[k]);
            lista_carrusel_otro.add(modelo);
        }
    }

    /**
     * Returns the live list built by the constructor, or whatever was last passed to the setter.
     */
    public ArrayList<numerosSignosModelos> getNumeros() {
        return lista_carrusel_otro;
    }
    public void setLista_carrusel_otro(ArrayList<numerosSignosModelos> lista_carrusel_otro) {
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
