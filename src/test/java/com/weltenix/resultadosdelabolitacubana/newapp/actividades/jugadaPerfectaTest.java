/*
 * Tests jugadaPerfecta, which builds a fijo, corrido and corrido2 play from the day's lucky number
 * and keeps it in MisDatosGuardados. Without a lucky number the screen shows a panel that leads to
 * tuNumeroSuerteHoy and saves nothing. With one, the first generation needs no video, is stored
 * under today's key, is appended to the history list and is shown again on return. Later
 * generations go through the VER VIDEO action and add a play only when the reward arrives.
 * guardados is built in @Before from telefono.app(), so tests read the same storage the screens
 * write.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.modelo.resultadosHoyModelo;
import com.weltenix.resultadosdelabolitacubana.newapp.util.MisDatosGuardados;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class jugadaPerfectaTest {

    @Rule
    public Telefono telefono = new Telefono();

    /**
     * Storage handle used to seed the lucky number and to check the saved plays.
     */
    private MisDatosGuardados guardados;
    // las claves del dia de la app: jugada (ddMMyyyy) y numero de la suerte (dd-MM-yyyy)
    private final String hoy = new SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(new Date());
    /**
     * The two keys use different formats: today's play is looked up with hoy as ddMMyyyy, while
     * the lucky number is saved under hoySuerte as dd-MM-yyyy.
     */
    private final String hoySuerte = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

    @Before
    public void preparar() {
        guardados = new MisDatosGuardados(telefono.app());
    }

    private String texto(String id) {
        return ((TextView) telefono.buscar(id)).getText().toString();
    }

    /**
     * The order fijo, corrido, corrido2 matches the jugada helper, so the two lists compare field
     * by field.
     */
    private List<String> enPantalla() {
        return Arrays.asList(texto("tv_fijo"), texto("tv_corrido"), texto("tv_corrido2"));
    }

    private static List<String> jugada(resultadosHoyModelo m) {
        return Arrays.asList(m.getFijo(), m.getCorrido(), m.getCorrido2());
    }

    @Test
    public void sinNumeroDeLaSuerteElPanelLlevaALaRuleta() {
        telefono.abrir(jugadaPerfecta.class);
        assertEquals(View.VISIBLE, telefono.buscar("anuncio_numero_suerte").getVisibility());
        telefono.tocar("btn_generar_jugada");
        // Tapping generate while the panel shows must store neither today's play nor a history
        // entry.
        assertNull(guardados.dameJugadaPerfectaHoy(hoy));
        assertEquals(Collections.emptyList(), guardados.dameListaJugadaPerfecta());

        telefono.tocar("btn_ok");
        assertEquals(tuNumeroSuerteHoy.class, telefono.actual().getClass());
    }

    @Test
    public void laJugadaSeGuardaParaElDiaYEntraEnElHistorial() {
        guardados.guardaNumeroSuerteHoy(hoySuerte, 42);
        telefono.abrir(jugadaPerfecta.class);
        // Lucky number 42 appears in tv_papeleta and becomes the papeleta of the stored play.
        assertEquals("42", texto("tv_papeleta"));

        telefono.tocar("btn_generar_jugada");
        List<String> jugada = enPantalla();
        // Each generated number must parse as an integer from 1 to 100 inclusive.
        for (String n : jugada) assertTrue(Integer.parseInt(n) >= 1 && Integer.parseInt(n) <= 100);
        resultadosHoyModelo guardada = guardados.dameJugadaPerfectaHoy(hoy);
        assertEquals(jugada, jugada(guardada));
        assertEquals("42", guardada.getPapeleta());

        // al volver el mismo dia se ve la jugada guardada
        telefono.tocar("ic_menu");
        telefono.abrir(jugadaPerfecta.class);
        assertEquals(jugada, enPantalla());

        telefono.tocar("btn_historial_jugadas");
        // After one generation the history holds exactly one play, shown as the fijo alone and the
        // two corridos joined with " - ".
        assertEquals(1, ((RecyclerView) telefono.buscar("recycler_historial")).getAdapter().getItemCount());
        assertEquals(jugada.get(0), texto("tv_fijo"));
        assertEquals(jugada.get(1) + " - " + jugada.get(2), texto("tv_corridos"));
        telefono.tocar("ic_menu");
        // ic_menu from the history is expected to leave no current activity.
        assertNull(telefono.actual());
    }

    @Test
    public void elVideoRegeneraSoloTrasLaRecompensa() {
        guardados.guardaNumeroSuerteHoy(hoySuerte, 7);
        telefono.abrir(jugadaPerfecta.class);
        telefono.tocar("btn_generar_jugada");

        // la segunda vez pide el video y genera otra tras la recompensa
        telefono.tocar("btn_generar_jugada");
        telefono.tocar("VER VIDEO");
        assertEquals(Collections.singletonList("JUGADA GENERADA"), telefono.toastsNuevos());
        // Index 1 is the second play in the history, the one produced by the reward, and it also
        // replaced today's play.
        assertEquals(enPantalla(), jugada(guardados.dameListaJugadaPerfecta().get(1)));
        assertEquals(enPantalla(), jugada(guardados.dameJugadaPerfectaHoy(hoy)));

        // el video ya visto no esta cargado: aviso y ninguna jugada nueva
        telefono.tocar("btn_generar_jugada");
        telefono.tocar("VER VIDEO");
        // A second VER VIDEO tap straight after a reward gets the not-ready toast, and the history
        // stays at two plays.
        assertEquals(Collections.singletonList("El video no está listo todavía, intente mas tarde."), telefono.toastsNuevos());
        assertEquals(2, guardados.dameListaJugadaPerfecta().size());

        // ese aviso pide otro video, y con el se genera otra vez
        telefono.tocar("btn_generar_jugada");
        telefono.tocar("VER VIDEO");
        assertEquals(Collections.singletonList("JUGADA GENERADA"), telefono.toastsNuevos());
        // The attempt after the not-ready notice succeeds, so that notice must have started
        // loading a new video; the history reaches three plays.
        assertEquals(3, guardados.dameListaJugadaPerfecta().size());
    }
}
