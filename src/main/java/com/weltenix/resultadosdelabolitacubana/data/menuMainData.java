/*
 * Defines the ten main menu entries as four parallel arrays (icon, label, button text, color). The
 * constructor turns them into itemMenuModelo objects, keeping array order as menu order. getMenu
 * returns the resulting list, and setLista_carrusel_otro replaces it.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.itemMenuModelo;

import java.util.ArrayList;

public class menuMainData {
    /**
     * The first and last entries share ic_resultado_hoy. Each icon is matched to the label, button
     * text and color at the same index only by position.
     */
    Integer[] iconos = {
            R.drawable.ic_resultado_hoy,
            R.drawable.ic_numero_suerte,
            R.drawable.ic_jugada_perfecta,
            R.drawable.ic_adivina,
            R.drawable.ic_aprende_mas,
            R.drawable.ic_curiosodades,
            R.drawable.ic_estrategias,
            R.drawable.ic_historia,
            R.drawable.ic_numeros_astrologia,
            R.drawable.ic_resultado_hoy
    };
    String[] nombre_principal = {
            "RESULTADOS HOY",
            "TU NÚMERO DE LA SUERTE HOY",
            "TU JUGADA PERFECTA",
            "ADIVINANZA DE HOY",
            "APRENDE MÁS",
            "CURIOSIDADES",
            "ESTRATÉGIAS",
            "HISTORIA DE LA CHARADA",
            "NÚMEROS Y ASTROLOGÍA",
            "OTRAS APPS"
    };

    String[] textoBoton = {
            "Consultar",
            "Girar",
            "Ver",
            "Adivina",
            "Ir",
            "Conocer",
            "Aprender",
            "Leer",
            "Conocer",
            "Ver"
    };

    /**
     * Each value is two hex colors joined by "/" (for example "#0027D5/#0226A8") and is passed
     * whole to setColor. Several entries repeat the same pair.
     */
    String[] color = {
            "#0027D5/#0226A8",
            "#662D91/#4B1F72",
            "#FF9500/#E27E05",
            "#00A512/#006600",
            "#FB3B2F/#C40000",
            "#424241/#050505",
            "#0027D5/#0226A8",
            "#662D91/#4B1F72",
            "#FF9500/#E27E05",
            "#0027D5/#0226A8"
    };
    private ArrayList<itemMenuModelo> lista_carrusel_otro;

    public menuMainData(){
        lista_carrusel_otro = new ArrayList<>();
        // Runs iconos.length times, which is ten. nombre_principal, textoBoton and color also have
        // ten entries each, so shortening any one of them alone would throw
        // ArrayIndexOutOfBoundsException.
        for(int k = 0;k<iconos.length;k++){
            itemMenuModelo modelo = new itemMenuModelo();
            modelo.setIcono(iconos[k]);
            modelo.setNombrePrincipal(nombre_principal[k]);
            modelo.setTextoBoton(textoBoton[k]);
            modelo.setColor(color[k]);
            lista_carrusel_otro.add(modelo);
        }
    }

    public ArrayList<itemMenuModelo> getMenu() {
        return lista_carrusel_otro;
    }
    public void setLista_carrusel_otro(ArrayList<itemMenuModelo> lista_carrusel_otro) {
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
