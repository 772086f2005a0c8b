/*
 * Builds a fixed list of 47 Spanish riddle texts for display. The constructor fills the array
 * cubanos slot by slot, then copies it in index order into lista_carrusel_otro, so the list is
 * complete only once construction ends. getListaNumeros hands out that list itself, and
 * setLista_carrusel_otro swaps in another one. After a swap, cubanos still holds the original
 * texts but no longer backs what the getter returns.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import java.util.ArrayList;

public class adivinanzasData {

    /**
     * The size 47 matches the highest index written, 46. Adding a riddle means raising this size,
     * or the new assignment throws ArrayIndexOutOfBoundsException. Any slot left unassigned stays
     * null and is copied into the list as null. The field is package-private, so other classes in
     * this package can reach the array directly.
     */
    String[] cubanos = new String[47];
    /**
     * Holds the list handed to callers. It is null until the constructor's loop runs, and
     * afterwards it has one entry per array slot.
     */
    private ArrayList<String> lista_carrusel_otro;

    public adivinanzasData() {
        cubanos[0] = "Si me tienes, quieres compartirme. Si me compartes, no me tienes";
        cubanos[1] = "Ponme de lado y soy todo. Córtame por la mitad y no soy nada. ";
        cubanos[2] = "¿Qué número sigue esta secuencia: 1, 11, 21, 1211, 111221, 312211, _______?";
        cubanos[3] = "Estás en una sala a oscuras con una vela, una estufa de leña y una lámpara de gas. Solo tienes una cerilla, así que ¿qué enciendes primero?";
        cubanos[4] = "¿El último animal que creó Dios?";
        cubanos[5] = "¿Cómo puede sobrevivir alguien que cae de un edificio de 50 pisos?";
        cubanos[6] = "Un granjero tiene 10 conejos, 20 caballos y 40 cerdos. Si llamamos “caballos” a los “cerdos”, ¿cuántos caballos tendrá?";
        cubanos[7] = "El señor José apaga la luz y se va a dormir. A la mañana siguiente, se levanta, lee las noticias y se suicida.";
        cubanos[8] = "Apuntó y disparó en el momento exacto, pero nunca mató. ";
        cubanos[9] = "Una mujer camina por la playa a primer ahora de la mañana. Entonces, da la vuelta,y descubre que no hay huellas de su paso";
        cubanos[10] = "El señor y la señora Pérez tienen seis hijas, y cada hija tiene un hermano.";
        cubanos[11] = "Cuando la compras es de color negro, cuando la usas de color rojo, y cuando la tiras es de color gris. ";
        cubanos[12] = "¿Aquello que te pertenece, pero al resto de personas lo usan más que tú?";
        cubanos[13] = "Cuando soy joven soy alto, cuando me hago viejo soy corto. Con la vida resplandezco y mi enemigo es el viento.";
        cubanos[14] = "No estoy vivo pero crezco, necesito el aire para vivir pero no tengo pulmones, y aunque no tengo boca, el agua me mata.";
        cubanos[15] = "Es más útil cuando está roto";
        cubanos[16] = "¿Mide 15 cm, te lo metes en la boca y vibra?";
        cubanos[17] = "¿Mes del año que la gente duerme menos?";
        cubanos[18] = "Estoy en todo y estoy en nada";
        cubanos[19] = "El que lo fabrica no lo quiere, el que lo compra no lo usa, el que lo usa no lo sabe. ";
        cubanos[20] = "Continuas en rojo, pero te paras en verde.";
        cubanos[21] = "Una araña cae en un pozo de 30 metros. Cada día sube tres metros, pero por la noche descansa y desciende 2 metros.";
        cubanos[22] = "En una charca hay ranas y sapos. Un total de 42. Si hay el doble de ranas que de sapos.";
        cubanos[23] = "Soy pequeña y de cristal, juegas metiéndome al hoyo y así ganarás";
        cubanos[24] = "Blanca como la leche, negra como la noche, habla y no tiene lengua, anda y no tiene pies";
        cubanos[25] = "Un ratoncito se como un queso, y un gatito se come al ratón, un perro se come al gato";
        cubanos[26] = "No soy de carne y huevo, no estoy vivo pero tengo 5 dedos";
        cubanos[27] = "No estoy vivo, no tengo huesos pero ando y ando y no me canso";
        cubanos[28] = "Escondido estoy, si me descubres dejo de existir";
        cubanos[29] = "Soy el primero que entra y el último que sale";
        cubanos[30] = "Es mi madre, pero yo no soy su hijo";
        cubanos[31] = "Cae de una torre al suelo y no pasa nada. Cae de una torre al agua y se desintegra.";
        cubanos[32] = "Ocurre cuando en león empieza a rugir";
        cubanos[33] = "Si lo nombro, lo rompo";
        cubanos[34] = "No la palpas pero si la oyes";
        cubanos[35] = "Tenemos diez dedos, sin huesos ni carne";
        cubanos[36] = "Un ataúd con dientes levanta la tapa sonriente";
        cubanos[37] = "Redondo, redondo como un queso y tiene el rabo tieso";
        cubanos[38] = "Sirve para que pensemos que pensamos";
        cubanos[39] = "Garra, pero no de mata.Pata, pero no de vaca";
        cubanos[40] = "Si sube, nos vamos. Si baja, nos quedamos";
        cubanos[41] = "Tamaño como una jaula, y cabe en él una dama";
        cubanos[42] = "Una colcha muy remendada, y no tiene una puntada";
        cubanos[43] = "Vuelan con las patas";
        cubanos[44] = "Tamaño como una almendra, y toda la casa llena";
        cubanos[45] = "Tiene lecho pero no duerme, tiene boca pero no habla";
        cubanos[46] = "Punto rojo que sube y baja";

        // Copying in ascending order keeps each list position equal to its array index, e.g.
        // get(2) returns the text assigned to cubanos[2].
        lista_carrusel_otro = new ArrayList<>();
        for (int i = 0; i < cubanos.length; i++)
        {
            lista_carrusel_otro.add(cubanos[i]);
        }
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds, removes or reorders
     * entries changes what every later call sees.
     */
    public ArrayList<String> getListaNumeros()
    {
        return lista_carrusel_otro;
    }

    /**
     * Replaces the stored reference without copying or checking it. Passing null makes
     * getListaNumeros return null, and later changes to the passed list show through the getter.
     */
    public void setLista_carrusel_otro(ArrayList<String> lista_carrusel_otro) {
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
