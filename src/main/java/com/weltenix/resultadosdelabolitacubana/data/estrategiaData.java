/*
 * Builds a fixed list of eight strategy cards, each pairing a drawable resource with a short title
 * and a paragraph of advice. The constructor reads the three parallel arrays by the same index,
 * wraps each triple in a numerosSignosModelos and appends it, so list order follows array order.
 * getNumeros returns that list directly, and setLista_carrusel_otro replaces it.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.numerosSignosModelos;

import java.util.ArrayList;

public class estrategiaData {
    /**
     * Sets the entry count. The constructor loops over this array, so titulos and
     * textos need at least as many elements or construction throws
     * ArrayIndexOutOfBoundsException.
     */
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
    /**
     * Card titles, matched by index to iconos and textos. The constructor stores each one through
     * setSigno, so whatever reads the model's signo value gets this title.
     */
    String[] titulos = {
            "Juega más",
            "Establece un presupuesto",
            "Elección de números",
            "Mismos números",
            "Mejor no compartir",
            "Juega en peña",
            "Juegos raros",
            "Los botes"
    };

    /**
     * Body text for each strategy, paired by index with the title in titulos. It is stored
     * through setNumeros.
     */
    String[] textos = {
            "Para aumentar tus posibilidades de ganar tienes que comprar más boletos. Tienes que valorar lo que estás gastando y lo que estás ingresando. Cuantos más boletos de lotería obtengas, mayores son tus posibilidades de ganar alguno de los premios grandes.",
            "Ten un presupuesto de lo que vas a gastar, no te gastes más ni te metas en lo que se llama “la fiebre de la lotería\" y no desvíes el dinero que destinas para necesidades básicas o para pagar las facturas a comprar lotería.",
            "No elijas los números de forma apresurada, tómate tu tiempo. No utilices el ordenador de la tienda que te selecciona un grupo de números al azar.",
            "Procura siempre jugar los mismos números. No hay un truco para elegir cuáles son los números correctos, pero intenta que no sean consecutivos y, si puedes, elige números que no estén en la misma decena o que terminen con el mismo dígito.",
            "Muchas personas eligen sus números en función de su cumpleaños o el de un familiar, es decir, entre el 1 y el 31. Si eliges números por encima de 31, esto no garantiza ganar, pero aumenta tus probabilidades de no compartir el premio con nadie.",
            "Cierto que deberás compartir el presumible premio de lotería, pero tus posibilidades de hacerte con un premio gordo se incrementan al destinar más dinero y más billetes a ese juego de azar. Al mismo tiempo, tu inversión se reducirá al ser compartida.",
            "No participes en juegos que siempre tienen un ganador, ya que tienen un efecto llamada y tus posibilidades de ganar son menores. Trata de explorar otros juegos con menos popularidad y en los que, en teoría, participa menos gente.",
            "Cuando se anuncia un bote millonario en determinado sorteo, la competencia crece de manera importante. Los jugadores habituales pueden invertir más dinero y nuevos jugadores se apuntarán con el reclamo de ese gran premio."
    };
    /**
     * Filled once in the constructor with eight models built from the arrays above. After that it
     * changes only through the setter or through edits made on the list returned by getNumeros.
     */
    private ArrayList<numerosSignosModelos> lista_carrusel_otro;

    /**
     * Each pass creates a new model, so no two list entries share an instance. The title goes into
     * setSigno and the body text into setNumeros. This reuses the same model type that
     * estrategiasData fills with sign names and number strings.
     */
    public estrategiaData(){
        lista_carrusel_otro = new ArrayList<>();
        for(int k = 0;k<iconos.length;k++){
            numerosSignosModelos modelo = new numerosSignosModelos();
            modelo.setFoto(iconos[k]);
            modelo.setSigno(titulos[k]);
            modelo.setNumeros(textos[k]);
            lista_carrusel_otro.add(modelo);
        }
    }

    /**
     * Returns the live list, not a copy. A caller that edits it changes the cards that every other
     * holder of this estrategiaData sees.
     */
    public ArrayList<numerosSignosModelos> getNumeros() {
        return lista_carrusel_otro;
    }
    /**
     * Swaps the whole list. The arrays are not consulted again, so besides editing the list
     * returned by getNumeros, this is the only way to change the cards after construction. A null
     * argument is stored as given.
     */
    public void setLista_carrusel_otro(ArrayList<numerosSignosModelos> lista_carrusel_otro) {
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
