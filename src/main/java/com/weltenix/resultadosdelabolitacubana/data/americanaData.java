/*
 * Holds 101 short Spanish labels indexed 0 to 100 and exposes them as a list. The constructor
 * fills the array cubanos, then copies it in order into lista_carrusel_otro, which getListaNumeros
 * returns and setLista_carrusel_otro can replace. A label's position in the list is the only link
 * between it and its number; no separate number is stored.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import java.util.ArrayList;

public class americanaData {

    /**
     * 101 slots cover indices 0 through 100 inclusive. An assignment past 100 would throw
     * ArrayIndexOutOfBoundsException, and an unassigned slot would reach the list as null.
     */
    String[] cubanos = new String[101];
    /**
     * Built once per instance by the constructor; it is null only if a caller passes null to the
     * setter.
     */
    private ArrayList<String> lista_carrusel_otro;

    public americanaData() {
        // Each text is tied to its number only by position, so inserting or removing an entry
        // shifts every later label to a different number.
        cubanos[0] = "Camello";
        cubanos[1] = "Grillo";
        cubanos[2] = "Cienpies";
        cubanos[3] = "Vela";
        cubanos[4] = "Periodico";
        cubanos[5] = "Botella";
        cubanos[6] = "Medias";
        cubanos[7] = "Mesa Chica";
        cubanos[8] = "Cubo";
        cubanos[9] = "Cazuela Chica";
        cubanos[10] = "Taller";
        cubanos[11] = "Tohallas";
        cubanos[12] = "Muchacho";
        cubanos[13] = "Aretes";
        cubanos[14] = "Gallo";
        cubanos[15] = "Plancha";
        cubanos[16] = "Hule";
        cubanos[17] = "Sirena";
        cubanos[18] = "Tropa";
        cubanos[19] = "Camiseta";
        cubanos[20] = "Cotorra";
        cubanos[21] = "Chimenea";
        cubanos[22] = "Submarino";
        cubanos[23] = "Carpintero";
        cubanos[24] = "Monja";
        cubanos[25] = "Brillante";
        cubanos[26] = "Cuchara Grande";
        cubanos[27] = "Mono";
        cubanos[28] = "Venado";
        cubanos[29] = "Buey";
        cubanos[30] = "Zapatos";
        cubanos[31] = "Camarón";
        cubanos[32] = "Jesús Cristo";
        cubanos[33] = "Capatas";
        cubanos[34] = "Mosquito";
        cubanos[35] = "Opio";
        cubanos[36] = "Gallina Negra";
        cubanos[37] = "Goleta";
        cubanos[38] = "Conejo";
        cubanos[39] = "Travieso";
        cubanos[40] = "Pato Chico";
        cubanos[41] = "Camero";
        cubanos[42] = "Vaca";
        cubanos[43] = "Año Malo";
        cubanos[44] = "Tranvía";
        cubanos[45] = "Hurón";
        cubanos[46] = "Sangre";
        cubanos[47] = "Cucaracha";
        cubanos[48] = "Abanico";
        cubanos[49] = "Figurín";
        cubanos[50] = "Florero";
        cubanos[51] = "Oro";
        cubanos[52] = "Borracho";
        cubanos[53] = "Tragedia";
        cubanos[54] = "Sueños";
        cubanos[55] = "Iglecia Grande";
        cubanos[56] = "Pato Grande";
        cubanos[57] = "Cama";
        cubanos[58] = "Cangrejo";
        cubanos[59] = "Langosta";
        cubanos[60] = "Sol";
        cubanos[61] = "Revólver";
        cubanos[62] = "Lámpara";
        cubanos[63] = "Espada";
        cubanos[64] = "Muerto grande";
        cubanos[65] = "Espada";
        cubanos[66] = "Estrella";
        cubanos[67] = "Reloj";
        cubanos[68] = "Cuchillo Grande";
        cubanos[69] = "Loma";
        cubanos[70] = "Barril";
        cubanos[71] = "Perro Mediano";
        cubanos[72] = "Serucho";
        cubanos[73] = "Manzanas";
        cubanos[74] = "Piña Agria";
        cubanos[75] = "Corbatas";
        cubanos[76] = "Caja de Hierro";
        cubanos[77] = "Banderas";
        cubanos[78] = "Sarcófago";
        cubanos[79] = "Tren de Viajeros";
        cubanos[80] = "Luna Llena";
        cubanos[81] = "Navaja Grande";
        cubanos[82] = "Vieja Mala";
        cubanos[83] = "Limosnero";
        cubanos[84] = "Mar Ancha";
        cubanos[85] = "Espejo";
        cubanos[86] = "Ardilla";
        cubanos[87] = "Baúl";
        cubanos[88] = "Espejuelos";
        cubanos[89] = "Monja Vieja";
        cubanos[90] = "Vejez";
        cubanos[91] = "Pájaro";
        cubanos[92] = "León Grande";
        cubanos[93] = "General";
        cubanos[94] = "Leontina";
        cubanos[95] = "Alacrán Grande";
        cubanos[96] = "Zapatos Nuevos";
        cubanos[97] = "Sinsonte";
        cubanos[98] = "Entierro Grande";
        cubanos[99] = "Temporal Grande";
        cubanos[100] = "Escoba";

        // The loop follows cubanos.length, so the list ends up with 101 entries and list.get(i)
        // equals cubanos[i], e.g. get(100) gives the text set at index 100.
        lista_carrusel_otro = new ArrayList<>();
        for (int i = 0; i < cubanos.length; i++)
        {
            lista_carrusel_otro.add(cubanos[i]);
        }

    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes persist in this instance
     * and show up in later calls.
     */
    public ArrayList<String> getListaNumeros()
    {
        return lista_carrusel_otro;
    }

    /**
     * Swaps in the given list as is, with no copy or null check. cubanos keeps its texts, so the
     * array and the getter's result can diverge after this call.
     */
    public void setLista_carrusel_otro(ArrayList<String> lista_carrusel_otro) {
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
