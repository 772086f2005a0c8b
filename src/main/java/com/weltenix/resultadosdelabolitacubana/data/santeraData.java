/*
 * Builds the Santera charada table: the constructor fills a 100-slot text array by index, then
 * copies it slot by slot into a list that getListaNumeros hands out. Callers read only the list,
 * so a text's list position is its place in the table, and position p is shown as number p+1.
 * After construction the array and the list are separate. setLista_carrusel_otro swaps the list
 * without touching the array, and a caller that edits the returned list changes what later callers
 * of the same instance see.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import java.util.ArrayList;

/**
 * Santera charada (Regla de Ocha): 100 fixed entries at indices 0 to 99, exposed as a list in
 * index order so list position equals array index. Index 0 is shown as number 1.
 */
public class santeraData {

    /**
     * One slot per number. Every slot is assigned below, and each text is different, because the
     * filtered list is numbered by indexOf on the full list.
     */
    String[] santeros = new String[100];
    /**
     * Built once in the constructor from santeros and then shared by reference through
     * getListaNumeros. It becomes null only if setLista_carrusel_otro is given null.
     */
    private ArrayList<String> lista_carrusel_otro;

    /**
     * All 100 slots are assigned before the copy loop runs. A slot left out would reach the list
     * as null, because a new String array starts with null in every slot.
     */
    public santeraData() {
        //inicio charada santera
        santeros[0] = "Olofin, Cielo, Sol naciente, Principio y Cabeza";
        // Index 1 shows as number 2. The shown number is the index plus one, so santeros[k]
        // appears under k+1.
        santeros[1] = "Ibeyis, Mellizos, Niños, Tamborcitos y Caramelos";
        santeros[2] = "Elegguá, Camino, Esquina, Llave y Piedra de santo";
        santeros[3] = "Orula, Tablero de Ifá, Mano de ikines y Babalawo";
        santeros[4] = "Ochún, Río, Miel, Abanico, Oro y Girasol";
        santeros[5] = "Changó, Trueno, Hacha doble, Palma real y Tambor batá";
        santeros[6] = "Yemayá, Mar, Ola, Abanico de nácar y Pato";
        santeros[7] = "Obatalá, Paz, Algodón, Iruke y Tela blanca";
        santeros[8] = "Oyá, Cementerio, Remolino, Centella y Berenjena";
        santeros[9] = "Oggún, Hierro, Machete, Caldero y Monte";

        // Indices 10 to 19 appear as numbers 11 to 20. List position is the only link between a
        // text and its number, so moving a text to another index moves it to another number.
        santeros[10] = "Ochosi, Arco, Flecha, Cazador, Venado y Cárcel";
        santeros[11] = "Osain, Yerbas, Güiro, Monte cerrado y Hombre de una pierna";
        santeros[12] = "Babalú Ayé, Muletas, Perros, Llagas, Saco de yute y Granos";
        santeros[13] = "Aggayú, Volcán, Río bravo, Barquero y Gigante";
        santeros[14] = "Inle, Médico, Pescador, Anzuelo y Pez";
        santeros[15] = "Orunmila, Adivino, Sabiduría, Ekuele y Libro de Ifá";
        santeros[16] = "San Lázaro, Limosna, Bastón, Maíz tostado y Vino seco";
        santeros[17] = "Obba, Esposa fiel, Oreja, Sacrificio y Libro";
        santeros[18] = "Yewá, Virgen, Tumba, Silencio y Recogimiento";
        santeros[19] = "Olokun, Fondo del mar, Máscara, Cadena y Sirena";

        // Garabato does not contain the letters of gato in sequence, and no text in this table
        // does. That is why CharadaTest expects an empty Santera list for that search.
        santeros[20] = "Eshu, Garabato, Trampa, Travesura y Encrucijada";
        santeros[21] = "Oricha Oko, Campo, Yunta de bueyes, Arado y Cosecha";
        santeros[22] = "Naná Buruku, Fango, Manantial, Cayado y Anciana";
        // Single words may repeat across entries, as Tumba does at indices 18, 23 and 70 (numbers
        // 19, 24 and 71). Only whole texts must differ, since indexOf returns the first equal text
        // and a duplicate would show the first one's number.
        santeros[23] = "Oddúa, Secreto, Corona blanca, Tumba y Oscuridad";
        santeros[24] = "Iyawó, Ropa blanca, Año de iniciación, Estera y Cabeza rapada";
        santeros[25] = "Padrino, Madrina, Ahijado, Consejo y Casa de santo";
        santeros[26] = "Collares, Elekes, Cuentas de colores, Protección y Cuello";
        santeros[27] = "Coco, Obí, Cuatro pedazos, Pregunta y Respuesta";
        santeros[28] = "Caracoles, Diloggún, Letra, Consulta y Registro";
        santeros[29] = "Tambor batá, Iyá, Itótele, Okónkolo y Toque de santo";

        santeros[30] = "Güiro, Chequeré, Agbe, Canto y Bembé";
        santeros[31] = "Ebbó, Limpieza, Ofrenda, Derecho y Camino abierto";
        santeros[32] = "Omiero, Agua de hierbas, Lavatorio, Jícara y Frescura";
        santeros[33] = "Ceiba, Árbol sagrado, Raíz, Sombra y Respeto";
        santeros[34] = "Manteca de corojo, Cacao, Grasa, Lámpara y Aceite";
        santeros[35] = "Cascarilla, Efún, Huevo, Color blanco y Pureza";
        santeros[36] = "Aguardiente, Tabaco, Humo, Soplar y Licor";
        santeros[37] = "Miel de abeja, Dulce, Calabaza, Canela y Amor";
        santeros[38] = "Maíz tostado, Jutía ahumada, Pescado ahumado y Plato de barro";
        santeros[39] = "Gallo, Sangre, Cuchillo, Plumas y Madrugada";

        santeros[40] = "Gallina, Huevos, Nido, Cuidado y Madre";
        santeros[41] = "Chivo, Cuernos, Carnero, Fiesta grande y Pellejo";
        santeros[42] = "Paloma blanca, Vuelo, Mensaje, Paz del alma y Cielo";
        santeros[43] = "Jicotea, Caparazón, Paciencia, Agua dulce y Piedra de rayo";
        santeros[44] = "Codorniz, Guinea, Pollito, Corral y Patio";
        santeros[45] = "Venado, Tarro, Bosque, Carrera y Trampa de caza";
        santeros[46] = "Perro, Fidelidad, Camino de hierro, Cadena y Guardián";
        santeros[47] = "Majá, Serpiente, Tierra, Cueva y Misterio";
        santeros[48] = "Abanico, Espejo, Peine, Coquetería y Perfume";
        santeros[49] = "Corona, Rey, Reina, Trono y Poder";

        santeros[50] = "Espada, Guerra, Lucha, Victoria y Caballo blanco";
        santeros[51] = "Hacha, Rayo, Fuego, Castillo y Relámpago";
        santeros[52] = "Color amarillo, Campana, Calabaza grande, Canario y Dinero";
        santeros[53] = "Color azul, Mar profundo, Ancla, Barco y Pescador";
        santeros[54] = "Rojo y blanco, Candela, Mamey, Plátano y Harina";
        santeros[55] = "Verde y negro, Yunque, Herradura, Cadena de hierro y Clavos";
        santeros[56] = "Color morado, Sábana de saco, Llaga, Humo de tabaco y Enfermo";
        santeros[57] = "Nueve colores, Saya, Falda, Viento y Tempestad";
        santeros[58] = "Verde y amarillo, Idé, Pulso, Mano de Orula y Gallina negra";
        santeros[59] = "Guerreros, Cazuela, Herramientas, Puerta y Casa";

        // Index 60 is number 61. The grouping by tens in this block is only visual; the array
        // holds one flat sequence.
        santeros[60] = "Asiento, Coronación, Trono de santo, Kariocha y Fiesta";
        santeros[61] = "Itá, Lectura, Destino, Prohibición y Consejo del santo";
        santeros[62] = "Bembé, Baile, Sudor, Caballo de santo y Trance";
        santeros[63] = "Misa espiritual, Bóveda, Vaso de agua, Flores blancas y Muertos";
        santeros[64] = "Eggun, Antepasados, Muerto, Vela y Rezo";
        santeros[65] = "Moyubar, Oración, Palabra, Bendición y Permiso";
        santeros[66] = "Santero, Olorisha, Babalocha, Iyalocha y Maestro";
        santeros[67] = "Oriaté, Ceremonia, Estera grande, Cuchillo y Cantos";
        santeros[68] = "Awán, Canasta, Ebbó grande, Frutas y Sacudida";
        santeros[69] = "Ilé, Casa templo, Patio, Portal y Familia de santo";

        santeros[70] = "Cementerio, Reja, Tumba, Cruz y Lápida";
        santeros[71] = "Río, Piedras de río, Cangrejo, Corriente y Puente";
        santeros[72] = "Monte, Palo, Hojas, Yerbero y Camino estrecho";
        santeros[73] = "Plaza, Mercado, Comerciante, Cesta y Regateo";
        santeros[74] = "Loma, Montaña, Lugar alto, Nube y Cumbre";
        santeros[75] = "Mar abierto, Marinero, Ancla de plata, Velero y Pescado";
        santeros[76] = "Mazorca, Maíz, Ñame, Siembra y Tierra fértil";
        santeros[77] = "Quimbombó, Harina de maíz, Amalá, Caldo y Comida de santo";
        santeros[78] = "Frutas, Plátano, Guanábana, Coco verde y Piña";
        santeros[79] = "Tambor, Fiesta, Akpwón, Coro y Palmadas";

        santeros[80] = "Madre de agua, Maternidad, Embarazo, Vientre y Leche";
        santeros[81] = "Enfermedad, Salud, Medicina, Hospital y Curandero";
        santeros[82] = "Justicia, Prisión, Abogado, Juicio y Tribunal";
        santeros[83] = "Amor, Matrimonio, Novios, Anillo y Boda";
        santeros[84] = "Dinero, Suerte, Negocio, Fortuna y Ganancia";
        santeros[85] = "Traición, Enemigo, Brujería, Daño y Envidia";
        santeros[86] = "Mentira, Chisme, Boca, Pleito y Vecino";
        santeros[87] = "Viaje, Camino largo, Barco de vela, Avión y Maleta";
        santeros[88] = "Sueño, Visión, Revelación, Aviso y Noche";
        santeros[89] = "Viejo, Anciano, Bastón de plata, Sabio y Canas";

        santeros[90] = "Niño, Juego, Trompo, Pelota y Golosina";
        santeros[91] = "Mujer, Belleza, Vestido amarillo, Risa y Coquetería";
        santeros[92] = "Hombre, Guerrero, Fuerza, Trabajo y Sudor de la frente";
        santeros[93] = "Fuego, Tea, Ceniza, Carbón y Hoguera";
        santeros[94] = "Agua, Lluvia, Jarra, Tinaja y Rocío";
        santeros[95] = "Tierra, Polvo, Lodo, Surco y Semilla";
        santeros[96] = "Aire, Viento fuerte, Remolino grande, Pájaro y Plumas";
        santeros[97] = "Luna, Estrella, Noche clara, Plata y Lucero";
        santeros[98] = "Sol, Día, Luz, Calor y Mediodía";
        // Index 99, shown as number 100, is the last slot. The array length fixes the table at 100
        // entries, and an index of 100 here would throw ArrayIndexOutOfBoundsException when the
        // constructor runs.
        santeros[99] = "Olodumare, Dios, Creación, Universo y Fin";
        //fin charada santera

        // The copy keeps index order. Nothing is sorted or de-duplicated.
        lista_carrusel_otro = new ArrayList<>();
        // The loop is bounded by santeros.length, so the list gets as many entries as the array
        // has slots, and resizing the array resizes the list with no change here.
        for (int i = 0; i < santeros.length; i++)
        {
            // add appends at the end, so after step i the list has i+1 entries and the text of
            // santeros[i] sits at position i.
            lista_carrusel_otro.add(santeros[i]);
        }
    }

    /**
     * Returns the held list itself, so changes made by a caller persist.
     */
    public ArrayList<String> getListaNumeros()
    {
        // Because this is the same object on every call, indexOf on it gives the number for a text
        // from a filtered view. For example, Ochún is at position 4 and is shown as 5.
        return lista_carrusel_otro;
    }

    /**
     * Replaces only the list. santeros keeps its texts.
     */
    public void setLista_carrusel_otro(ArrayList<String> lista_carrusel_otro) {
        // Passing null makes getListaNumeros return null. The array is not rebuilt from the new
        // list, so the two can disagree afterwards.
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
