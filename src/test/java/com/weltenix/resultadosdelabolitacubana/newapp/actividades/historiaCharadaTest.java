/*
 * Checks that the charada list in historiaCharada numbers its meanings from one in list order, and
 * that its button opens visualURL loading the pagina_resultados string resource in a WebView, with
 * back returning to the list. The fila helper scrolls a position into view before reading it.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.actividades.visualURL;
import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.newapp.Main;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class historiaCharadaTest {

    @Rule
    public Telefono telefono = new Telefono();

    /** Numero y significado de la fila en esa posicion de la lista. */
    private String fila(RecyclerView lista, int posicion) {
        lista.scrollToPosition(posicion);
        telefono.esperar(100);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which the
        // scroll and esperar(100) above are there to avoid.
        View v = lista.findViewHolderForAdapterPosition(posicion).itemView;
        return ((TextView) v.findViewById(R.id.tv_numero)).getText() + " "
                + ((TextView) v.findViewById(R.id.nombre_tarjeta)).getText();
    }

    @Test
    public void cadaSignificadoLlevaSuNumeroDesdeUno() {
        telefono.abrir(Main.class);
        telefono.tocar("HISTORIA DE LA CHARADA");
        RecyclerView lista = (RecyclerView) telefono.buscar("recycler_capitulos");

        // Position 0 reads as number 1 and position 13 as 14, so each label is its position plus
        // one.
        assertTrue(fila(lista, 0).startsWith("1 Caballo, Tintero"));
        assertTrue(fila(lista, 1).startsWith("2 Mariposa"));
        assertTrue(fila(lista, 13).startsWith("14 Gato Tigre"));

        telefono.tocar("ic_menu");
        assertEquals(Main.class, telefono.actual().getClass());
    }

    @Test
    public void elBotonAbreVisualURLConLaDireccionDelAjuste() {
        telefono.abrir(historiaCharada.class);
        telefono.tocar("button");
        assertEquals(visualURL.class, telefono.actual().getClass());

        WebView web = (WebView) telefono.buscar("webview");
        // shadowOf(web) exposes Robolectric's record of the last URL loaded, which must equal the
        // app's pagina_resultados string.
        assertEquals(telefono.app().getString(R.string.pagina_resultados), shadowOf(web).getLastLoadedUrl());

        telefono.atras();
        assertEquals(historiaCharada.class, telefono.actual().getClass());
    }
}
