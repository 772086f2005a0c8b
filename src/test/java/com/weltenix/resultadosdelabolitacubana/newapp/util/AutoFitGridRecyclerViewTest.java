/*
 * Checks that the auto-fit grid sets its column count from its measured width. The count is the
 * width divided by the column width, rounded down, with a floor of one. A grid with no column
 * width keeps its initial single column.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.aprendaMas;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoFitGridRecyclerViewTest {

    @Rule
    public Telefono telefono = new Telefono();

    /**
     * Measures at an exact width and a fixed height, then reads the span count the measure left on
     * the grid layout manager.
     */
    private static int columnasAlMedir(AutoFitGridRecyclerView vista, int ancho) {
        vista.measure(View.MeasureSpec.makeMeasureSpec(ancho, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        return ((GridLayoutManager) vista.getLayoutManager()).getSpanCount();
    }

    @Test
    public void lasColumnasSonElAnchoEntreElAnchoDeColumna() {
        telefono.abrir(aprendaMas.class);
        AutoFitGridRecyclerView libros = (AutoFitGridRecyclerView) telefono.buscar("recycler_libros");
        // android:columnWidth="150dp" en activity_aprenda_mas
        int columna = Math.round(150 * telefono.app().getResources().getDisplayMetrics().density);

        // 3.5 columns (525 px at density 1) floors to 3.
        assertEquals(3, columnasAlMedir(libros, columna * 3 + columna / 2));
        assertEquals(5, columnasAlMedir(libros, columna * 5));
        // mas estrecha que una columna: queda una
        assertEquals(1, columnasAlMedir(libros, columna / 2));

        // sin columnWidth no se toca: sigue con la columna inicial
        AutoFitGridRecyclerView sinAncho = new AutoFitGridRecyclerView(telefono.app());
        // A grid built in code has no column width, so even four columns' width leaves the span at
        // 1.
        assertEquals(1, columnasAlMedir(sinAncho, columna * 4));
    }
}
