/*
 * Checks that two carousel screens build their cards from their data classes. Each test opens a
 * screen and confirms the list adapter and the row of indicator dots both match the data's size.
 * It then walks the first two cards: it compares each card's text and icon with its model, checks
 * that only that card's dot is fully opaque, and swipes to the next card.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.data.astrologiaData;
import com.weltenix.resultadosdelabolitacubana.data.estrategiaData;
import com.weltenix.resultadosdelabolitacubana.modelo.numerosSignosModelos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class numerosSignosTest {

    @Rule
    public Telefono telefono = new Telefono();

    /** La tarjeta a la vista muestra el modelo: titulo, texto e icono. */
    private void muestra(numerosSignosModelos modelo) {
        // The card's sign and numbers text must equal the model's strings exactly, and the icon's
        // drawable must have been created from the model's resource id.
        assertEquals(modelo.getSigno(), ((TextView) telefono.buscar("signo")).getText().toString());
        assertEquals(modelo.getNumeros(), ((TextView) telefono.buscar("numeros")).getText().toString());
        ImageView icono = (ImageView) telefono.buscar("icono_signo");
        assertEquals(modelo.getFoto(), shadowOf(icono.getDrawable()).getCreatedFromResId());
    }

    /** Recorre el carrusel con el dedo: cada tarjeta sale de los datos y el punto la sigue. */
    private void carrusel(Class<? extends Activity> pantalla, List<numerosSignosModelos> datos, String primero) {
        telefono.abrir(pantalla);
        // Pins the data order: the first model's sign must be the expected first entry.
        assertEquals(primero, datos.get(0).getSigno());
        assertEquals(datos.size(), ((RecyclerView) telefono.buscar("recycler_otros")).getAdapter().getItemCount());
        ViewGroup puntos = (ViewGroup) telefono.buscar("indicator");
        assertEquals(datos.size(), puntos.getChildCount());
        // Only the first two cards are checked, so each data list needs at least two entries or
        // datos.get(1) throws.
        for (int i = 0; i < 2; i++) {
            muestra(datos.get(i));
            for (int p = 0; p < puntos.getChildCount(); p++) {
                // Exactly the current card's dot has alpha 1; for example, at i = 1, dot 0 must
                // not be 1f and dot 1 must be.
                assertTrue((p == i) == (puntos.getChildAt(p).getAlpha() == 1f));
            }
            telefono.deslizar("recycler_otros");
        }
    }

    @Test
    public void losSignosSalenDeAstrologiaData() {
        carrusel(numerosSignos.class, new astrologiaData().getNumeros(), "Acuario");
    }

    @Test
    public void lasEstrategiasSalenDeEstrategiaData() {
        carrusel(estrategia.class, new estrategiaData().getNumeros(), "Juega más");
    }
}
