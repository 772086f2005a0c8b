/*
 * Assembles a fixed catalogue of five books. Each book takes its cover drawable, title, author and
 * file name from four parallel arrays at the same index. The constructor creates the empty list
 * and then calls prepararLista to fill it, and dameLibros returns that same list.
 */
package com.weltenix.resultadosdelabolitacubana.data;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.libroModelo;

import java.util.ArrayList;

public class librosData {
    int[] imagen_portada = {R.drawable.libro_negro, R.drawable.claves_numerologia, R.drawable.libro_oro, R.drawable.manual_basico, R.drawable.numerologia_tantrica};
    String[] nombre_libro = {"Secretos internos de la lotería"
            , "Las claves de la numerología "
            , "Libro de oro de la numerología"
            , "Manual básico de numerología "
            , "Numerología Tántrica"};
    String[] nombre_autor = {"Christian Russel"
            , "Aharón Shlezinger"
            , "Desconocido"
            , "Desconocido"
            , "Desconocido"};
    String[] archivos = {"el_libro_negro_de_la_loteria.pdf"
            , "las_claves_de_la_numerologia_cabalistica.pdf"
            , "libro_de_oro_de_la_numerologiacutea_china_gane_a_la_loteria.pdf"
            , "manual_basuco_numerologia.pdf"
            , "numerologia_tantrica.pdf"};
    private ArrayList<libroModelo> lista_capitulos;

    public librosData(){
        // Must come before prepararLista, which adds to this list and would throw
        // NullPointerException if the field were still null.
        lista_capitulos = new ArrayList<>();
        prepararLista();
    }
    private void prepararLista() {
        // Bounded by the cover array. The other three arrays also have five entries, so each index
        // maps to one complete book.
        for (int i = 0; i < imagen_portada.length; i++) {
            libroModelo modelo = new libroModelo();
            modelo.setNombre_libro(nombre_libro[i]);
            modelo.setAutor_libro(nombre_autor[i]);
            modelo.setNombre_archivo(archivos[i]);
            modelo.setThumbnail(imagen_portada[i]);
            lista_capitulos.add(modelo);            }
    }
    /**
     * Returns the list itself, not a copy, so changes a caller makes to it show up in later calls.
     */
    public ArrayList<libroModelo> dameLibros(){
        return lista_capitulos;
    }
}
