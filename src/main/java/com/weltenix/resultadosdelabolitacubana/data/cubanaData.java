/*
 * Holds a fixed table of 100 text entries, each a comma-separated run of names, and exposes it as
 * a list. The constructor fills the cubanos array slot by slot from 0 to 99 and then copies it in
 * order into lista_carrusel_otro, so position k in the list holds the text written for cubanos[k].
 * getListaNumeros hands out that list itself, and setLista_carrusel_otro can swap it for another.
 * The array is not read again after construction, so array and list only agree until the list is
 * replaced or edited.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import java.util.ArrayList;

public class cubanaData {
    /**
     * Sized for exactly 100 entries, indices 0 to 99. Every slot is assigned in the constructor,
     * so none stays null. The field is package-private, so other classes in this package can
     * overwrite slots, but changes made after construction do not reach the list.
     */
    String[] cubanos = new String[100];
    /**
     * The list callers actually see. It starts as an in-order copy of cubanos and keeps that
     * order, so index lookups line up with the array: entry 37 is list.get(37), which holds the
     * text of cubanos[37].
     */
    private ArrayList<String> lista_carrusel_otro;

    /**
     * All work happens here. The array is filled first and the copy loop runs last; moving the
     * loop above the assignments would copy 100 nulls into the list.
     */
    public cubanaData(){
        //inicio lista numeros de la bolita
        cubanos[0] = "Caballo, Sol, Tintero, Camello y Pescado chico.";
        cubanos[1] = "Mariposa, Hombre, Cafetera y Caracol";
        cubanos[2] = "Marinero, Luna, Taza, Ciempiés y Muerto";
        cubanos[3] = "Gato, Soldado, Llave, Vela, Militar, y Pavo Real";
        cubanos[4] = "Monja, Mar, Candado, Periódico, Fruta y Lombriz";
        cubanos[5] = "Jicotea, Carta, Reverbero, Botella, y Luna";
        cubanos[6] = "Caracol, Sueño, Heces Fecales, Medias, Caballero y Cochino";
        cubanos[7] = "Muerto, León, Calabaza, Mesa, y Tigre";
        cubanos[8] = "Elefante, Entierro, Lira, Cubo, Esqueleto y Buey";
        cubanos[9] = "Pescado Grande, Paseo, Malla, Cazuela, Dinero y Lancha";

        cubanos[10] = "Gallo, Lluvia, Fósforo, Taller, Fábrica y Caballo";
        cubanos[11] = "Mujer Santa, Viaje, Toallas, Cometa, Dama y Perro Grande";
        cubanos[12] = "Pavo Real, Niño, Anafe, Elefante";
        cubanos[13] = "Gato, Tigre, Matrimonio, Arreste, Sartén y Cementerio";
        cubanos[14] = "Perro, Visita, Cuchara, Gallo y Ratón";
        cubanos[15] = "Toro, Plancha, Vestido, Incendio pequeño, Funerales y Avispa";
        cubanos[16] = "Luna, Mujer buena, Hule, Camisón, Armas y Fumar opio";
        cubanos[17] = "Pescado Chiquito, Iglesia, Sirena, Palma, Pescado y Gato amarillo";
        cubanos[18] = "Lombriz, Campesino, Tropa, Mesa Grande, Armadura y Jutía";
        cubanos[19] = "Gato Fino, Cañón, Camiseta, Orinal, Libro y Mujer";

        cubanos[20] = "Majá, Reloj de bolsillo, Chaleco, Cotorra, Cigarro y Gallo";
        cubanos[21] = "Sapo, Estrella, Lirio, Chimenea, Sol, Jicotea";
        cubanos[22] = "Vapor, Submarino, Monte, Escalera, Barco y Águila";
        cubanos[23] = "Paloma, Música, Carpintero, Cocina y Pescado Grande";
        cubanos[24] = "Piedra, Fina, Casa, Sol, Monja, Rana";
        cubanos[25] = "Anguila, Calle, Medico, Brillante, y Nube de Oro";
        cubanos[26] = "Avispa, Campana, Cuchara Grande, Canario, Baúl y Mono";
        cubanos[27] = "Chivo, Bandera, Político, Uvas, y Perro Chico";
        cubanos[28] = "Ratón, Nube, Venado y Águila";
        cubanos[29] = "Camarón, Arco Iris, Almanaque, Buey, Cangrejo y Chivo";

        cubanos[30] = "Venado, Escuela, Zapatos y Pato";
        cubanos[31] = "Cochino, Enemigo, Mulo, Demonio y Maja";
        cubanos[32] = "Tiñosa, Baraja, Santa, Jesucristo, Bofetón y Camarón";
        cubanos[33] = "Mono, Familia, Negro, Capataz y Paloma";
        cubanos[34] = "Araña, Novia, Bombillos, Mosquito y Mariposa";
        cubanos[35] = "Cachimba, Teatro, Bodega, Opio, Coloso y Pajarito";
        cubanos[36] = "Gallina Prieta, Gitana, Hormiga, Carretera y Piedra Fina";
        cubanos[37] = "Dinero, Macao, Carro, Goleta, Guantes y Barril";
        cubanos[38] = "Conejo, Culebra, Rayo, Baile y Tintorero";
        cubanos[39] = "Cura, Sangre, Bombero, Muchacho Maldita, Cantina y Estatua";

        cubanos[40] = "Lagartija, Prisión, Pato Chico, Jubo, Capuchino y Clarín";
        cubanos[41] = "Pato, País Lejano, Carnero, España, Abismo y Liga";
        cubanos[42] = "Alacrán, Amigo, Vaca, Puerta, Presidiario y Jorobado";
        cubanos[43] = "Año del Cuero, Infierno, Año Malo, Temporal, Tormenta y Plancha";
        cubanos[44] = "Tiburón, Presidente, Traje, Tranvía, Escuela y Estrella";
        cubanos[45] = "Guagua, Humo, Hambre, Hurón, Baile, Chino";
        cubanos[46] = "Pájaro, Mala Noticia, Mucha Sangre, Escolta, Gallo y Rosa";
        cubanos[47] = "Cucaracha, Abanico, Barbería y Cubo";
        cubanos[48] = "Borracho, Riqueza, Figurín, Percha, Tesoro y Fantasma";
        cubanos[49] = "Policía, Alegría, Florero, Alcalde, Pícaro y Árbol";

        cubanos[50] = "Soldado, Sed, Oro, Sereno, Anteojos y Presillas";
        cubanos[51] = "Bicicleta, Coche, Borracho, Abogado, Rina y Libreta";
        cubanos[52] = "Luz Eléctrica, Prenda, Tragedia, Diamante, Beso y Alguacil";
        cubanos[53] = "Flores, Gallina, Blanca, Sueño, Timbre, Cañón y Rosas";
        cubanos[54] = "Cangrejo, Baile, Iglesia Grande, Los Isleños, Caerse y Sellos";
        cubanos[55] = "Reina, Escorpión, Pato Grande, Merengue, Piedra y Cara";
        cubanos[56] = "Cama, Ángeles, Telegrama y Puerta";
        cubanos[57] = "Adulterio, Retrato, Cuchillo, Cangrejo, Ferretero y Batea";
        cubanos[58] = "Loco, Fonógrafo, Langosta, Anillo y Araña Grande";
        cubanos[59] = "Sol Oscuro, Payaso, Cómico, Tempestad y Avecillas";

        cubanos[60] = "Cañonazo, Piedra Grande, Revolver, Boticario, Pintor y Saco";
        cubanos[61] = "Matrimonio, Nieve, Lámpara, Visión, Academia y Carretilla";
        cubanos[62] = "Asesino, Cuernos, Espada, Bandidos, Caracol y Escalera";
        cubanos[63] = "Muerto grande, Tiro de Rifle, Maromero, Relajo, Fiera";
        cubanos[64] = "Cárcel, Comida, Bruja, Ventana y Trueno";
        cubanos[65] = "Divorcio, Tarros, Mascara, Estrella, Mudada y Carnaval";
        cubanos[66] = "Puñalada, Reloj, Autoridad, Fonda, aborto y Zapato";
        cubanos[67] = "Cementerio Grande, Globo, Cuchillo Grande, Templo, Bolos y Dinero";
        cubanos[68] = "Pozo, Fiera, Loma, Vagos y Polvorín";
        cubanos[69] = "Teléfono, Coco, Tiro, Barril, Arco Iris y Bala";

        cubanos[70] ="Rio, Sombrero, Perro Mediano, Pantera y Fusil";
        cubanos[71] ="Ferrocarril, Buey Viejo, Serrucho, Collar, Cetro y Relámpago";
        cubanos[72] ="Parque, Navaja, Manzanas, Maleta, Ajedrez y Cigarrillo";
        cubanos[73] ="Papalote, Coronel, Serpiente, Cólera y Tarima";
        cubanos[74] ="Cine, Corbata, Viento, Guitarra, Flores y Quiosco";
        cubanos[75] ="Bailarina, Humo en Cantidad, Caja de Hierro, Violín";
        cubanos[76] ="Banderas, Guerra, Colegio, Billetes de Banco y Ánfora";
        cubanos[77] ="Obispo, Tigre, Sarcófago, Rey, Apetito y Lunares";
        cubanos[78] ="Coche, Lagarto, Abogado, Tren de Carga o de Viajeros y Dulces";
        cubanos[79] ="Médico, Buena Noticia, Luna Llena, Paraguas, Barba y Trompo";

        cubanos[80] ="Teatro, Barco, Navaja Grande, Ingeniero, Cuerda y Actriz";
        cubanos[81] ="Madre, León, Batea, Pleito, Estrella y Muelle";
        cubanos[82] ="Tragedia, Procesión, Limosnero, Bastón y Madera";
        cubanos[83] ="Ciego, Sastre, Bohío, Banquero, Cofre y Marcha Atrás";
        cubanos[84] ="Reloj, Madrid, Águila, Espejo y Guano";
        cubanos[85] ="Convento, Marino, Ardilla, Tijera, Desnudar y Palma";
        cubanos[86] ="Nueva Cork, Baúl, Paloma, Fuego y Plátanos";
        cubanos[87] ="Espejuelos, Gusano, Vaso, Hojas y Aduanero";
        cubanos[88] ="Lotería, Agua, Mona Vieja, Cometa, Melón y Tesorero";
        cubanos[89] ="Viejo, Espejo Grande, Caramelo, Temporal, Asesino";

        cubanos[90] ="Tranvía, Pájaro Negro, Limosnero, Alpargatas, Bolsas y Bolchevique";
        cubanos[91] ="Globo muy Alto, Suicido, Cuba, Anarquista, Gato y León Grande";
        cubanos[92] ="Revolución, Sortija de Valor, General, Andarín, Joyas y Libertad";
        cubanos[93] ="Machete, Mariposa Grande, Leontina Perfume, Habana y Flores";
        cubanos[94] ="Guerra, Perro Grande, Alacrán Grande, Espada, Matanzas y Revolución";
        cubanos[95] ="Desafío, Periódico, Pícaro, Zapatos Nuevos, Roca y Mujer Santa";
        cubanos[96] ="Mosquito Grande, Mono Grande, Sinsonte, Grillo Grande, Limosnero";
        cubanos[97] ="Piano, Entierro Grande, Traición, Visita Regia, Fonógrafo";
        cubanos[98] ="Serrucho, Gallo Grande, Temporal muy Grande, Carbonero y Lluvia";
        // This is the last slot, index 99. Any index of 100 or more here would throw
        // ArrayIndexOutOfBoundsException, because the array has length 100.
        cubanos[99] ="Inodoro, Dios, Escoba, Automóvil";
        //fin lista numeros de la bolita


        lista_carrusel_otro = new ArrayList<>();
        // Walks the whole array length, so the list gets 100 elements in index order. Because the
        // bound is cubanos.length rather than a literal, resizing the array changes the list size
        // to match.
        for(int k = 0;k<cubanos.length;k++){
            lista_carrusel_otro.add(cubanos[k]);
        }

    }
    /**
     * Returns the stored ArrayList itself, not a copy. Adding, removing or reordering through the
     * result changes what every later caller receives, while the cubanos array is unaffected.
     */
    public ArrayList<String> getListaNumeros(){
        return lista_carrusel_otro;
    }
    /**
     * Replaces the list returned by getListaNumeros without touching cubanos, so after this call
     * the two can differ. Passing null makes getListaNumeros return null.
     */
    public void setLista_carrusel_otro(ArrayList<String> lista_carrusel_otro) {
        this.lista_carrusel_otro = lista_carrusel_otro;
    }
}
