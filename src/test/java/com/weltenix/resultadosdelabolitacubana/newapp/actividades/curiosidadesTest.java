/*
 * Tests the search in curiosidades, which filters a ListView by the text in edittext. Searching
 * with the keyboard's enter and with btn_buscar must give the same rows, each labelled with its
 * position in the full list. A word with no match shows a message and the emtystate view, and an
 * empty search raises a toast and leaves the list empty. The numeros helper reads the tv_numero
 * label of every adapter row, not only the rows on screen.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.newapp.Main;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class curiosidadesTest {

    @Rule
    public Telefono telefono = new Telefono();

    /** Los numeros de las filas que muestra la lista. */
    private List<String> numeros() {
        ListView lista = (ListView) telefono.buscar("listview");
        List<String> numeros = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            View fila = lista.getAdapter().getView(i, null, lista);
            numeros.add(((TextView) fila.findViewById(R.id.tv_numero)).getText().toString());
        }
        return numeros;
    }

    @Test
    public void buscarConElBotonYConElTecladoDaLasMismasFilasNumeradas() {
        telefono.abrir(Main.class);
        telefono.tocar("CURIOSIDADES");

        telefono.escribir("edittext", "tigre");
        telefono.enter("edittext");
        List<String> porTeclado = numeros();
        telefono.tocar("btn_buscar");
        // cada fila lleva su lugar en la lista completa
        assertEquals(Arrays.asList("8", "14", "78"), porTeclado);
        assertEquals(porTeclado, numeros());

        telefono.escribir("edittext", "gato tigre");
        telefono.tocar("btn_buscar");
        // "gato tigre" gives only entry 14, so a multi-word query does not simply add up the
        // matches of each word.
        assertEquals(Arrays.asList("14"), numeros());

        telefono.tocar("ic_menu");
        assertEquals(Main.class, telefono.actual().getClass());
    }

    @Test
    public void terminoNoEncontradoYBusquedaVacia() {
        telefono.abrir(curiosidades.class);
        telefono.escribir("edittext", "zzz");
        telefono.tocar("btn_buscar");
        assertEquals("Término \"zzz\" no encontrado", ((TextView) telefono.buscar("textomensaje")).getText().toString());
        assertEquals(View.VISIBLE, telefono.buscar("emtystate").getVisibility());
        assertTrue(numeros().isEmpty());

        telefono.escribir("edittext", "tigre");
        telefono.enter("edittext");
        // A later successful search hides emtystate with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, telefono.actual().findViewById(R.id.emtystate).getVisibility());

        // Drains the earlier toasts, so the next assertion sees only the toast from the empty
        // search.
        telefono.toastsNuevos();
        telefono.escribir("edittext", "");
        telefono.enter("edittext");
        assertEquals(Arrays.asList("Entre un termino de Búsqueda"), telefono.toastsNuevos());
        telefono.tocar("btn_buscar");
        // The two search paths word the empty-search toast differently (ú and ù), and each string
        // is asserted exactly as it stands.
        assertEquals(Arrays.asList("Entre un termino de Bùsqueda"), telefono.toastsNuevos());
        assertTrue(numeros().isEmpty());
    }
}
