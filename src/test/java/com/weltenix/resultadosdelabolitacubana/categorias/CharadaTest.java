/*
 * Drives Main through the Telefono rule to check the charada tabs, the search field and the
 * carousel arrows. Every test opens Main first, then types or taps and reads the rows of
 * recycler_otros in whichever fragment is current. The row readers bind each position through the
 * adapter directly, so they see every entry, not only those laid out on screen. Expected texts
 * come from the data classes' lists, where number n is position n-1.
 */
package com.weltenix.resultadosdelabolitacubana.categorias;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.data.chinaData;
import com.weltenix.resultadosdelabolitacubana.data.cubanaData;
import com.weltenix.resultadosdelabolitacubana.newapp.Main;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Las tablas de la charada en Main: pestañas y buscador (filtrar de los fragmentos). */
@RunWith(RobolectricTestRunner.class)
public class CharadaTest {

    @Rule
    public Telefono telefono = new Telefono();

    @Before
    public void abrirMain() {
        telefono.abrir(Main.class);
    }

    @Test
    public void buscarEnCubanaDejaLasQueLoTienenConSuNumeroEnLaTabla() {
        telefono.escribir("buscador", "gato");

        List<Integer> numeros = numeros();
        // With gato, Cubana keeps these five numbers. Each row's text must equal the full-table
        // entry at its number minus one, so number 4 is checked against position 3.
        assertEquals(Arrays.asList(4, 14, 18, 20, 92), numeros);
        List<String> tabla = new cubanaData().getListaNumeros();
        List<String> textos = textos();
        for (int i = 0; i < numeros.size(); i++) {
            assertEquals(tabla.get(numeros.get(i) - 1), textos.get(i));
        }
    }

    @Test
    public void reglasDelBuscador() {
        // todas las palabras deben estar en la entrada
        telefono.escribir("buscador", "gato tigre");
        // Both words must occur in an entry, so only 14 survives out of the five gato matches.
        assertEquals(Arrays.asList(14), numeros());
        // sin importar mayúsculas
        telefono.escribir("buscador", "Gato TIGRE");
        assertEquals(Arrays.asList(14), numeros());

        // una palabra que no está en ninguna deja la lista vacía
        telefono.escribir("buscador", "zzzz");
        assertEquals(0, numeros().size());

        // sin texto vuelve la tabla entera, numerada desde 1
        telefono.escribir("buscador", "");
        List<Integer> todos = numeros();
        assertEquals(new cubanaData().getListaNumeros().size(), todos.size());
        assertEquals(1, (int) todos.get(0));
        // The last number equals the row count only if the numbering runs from 1 to n with no gap.
        assertEquals(todos.size(), (int) todos.get(todos.size() - 1));

        // otra pestaña filtra por lo ya escrito
        telefono.escribir("buscador", "gato");
        // Selecting the China tab makes Main filter the new fragment by the text still in
        // buscador.
        telefono.tocar("China");
        assertEquals(Arrays.asList(4, 14, 20), numeros());
        // The first China row, number 4, must show position 3 of the China table.
        assertEquals(new chinaData().getListaNumeros().get(3), textos().get(0));
        telefono.tocar("Santera");
        assertEquals(0, numeros().size());
    }

    @Test
    public void lasFlechasMuevenElCarruselDeAUna() {
        // Waits 1000 ms between taps; three right taps starting from position 0 should leave
        // position 3 as the first fully visible card.
        for (int i = 0; i < 3; i++) {
            telefono.tocar("btn_flecha_derecha");
            telefono.esperar(1000);
        }
        assertEquals(3, visible());
        telefono.tocar("btn_flecha_izquierda");
        telefono.esperar(1000);
        assertEquals(2, visible());
    }

    private int visible() {
        RecyclerView lista = telefono.actual().findViewById(R.id.recycler_otros);
        // Returns -1 when no item is fully visible, which would fail either assertion.
        return ((LinearLayoutManager) lista.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    /** Cada fila de recycler_otros, ligada por su adaptador como al desplazarla: su tv_numero. */
    private List<Integer> numeros() {
        List<Integer> numeros = new ArrayList<>();
        for (View fila : filas()) {
            // Integer.valueOf throws NumberFormatException if tv_numero holds anything but digits,
            // which fails the test.
            numeros.add(Integer.valueOf(((TextView) fila.findViewById(R.id.tv_numero)).getText().toString()));
        }
        return numeros;
    }

    private List<String> textos() {
        List<String> textos = new ArrayList<>();
        for (View fila : filas()) {
            textos.add(((TextView) fila.findViewById(R.id.significado)).getText().toString());
        }
        return textos;
    }

    @SuppressWarnings("unchecked")
    private List<View> filas() {
        RecyclerView lista = telefono.actual().findViewById(R.id.recycler_otros);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adaptador = lista.getAdapter();
        List<View> filas = new ArrayList<>();
        for (int i = 0; i < adaptador.getItemCount(); i++) {
            // createViewHolder and bindViewHolder run the adapter's own creation and binding, so
            // what gets read is the fragment's filtered list and its numbering.
            RecyclerView.ViewHolder fila = adaptador.createViewHolder(lista, adaptador.getItemViewType(i));
            adaptador.bindViewHolder(fila, i);
            filas.add(fila.itemView);
        }
        return filas;
    }
}
