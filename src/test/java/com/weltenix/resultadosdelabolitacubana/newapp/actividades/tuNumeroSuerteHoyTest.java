/*
 * Drives the lucky-number screen through one day. A spin saves a number from 1 to 100 under
 * today's date, and reopening shows that number with the wheel hidden. A rewarded video re-spins
 * the wheel and saves the new number. A second video on the same ad only warns, and a later one
 * spins again. The final button leads to the perfect-play screen.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.newapp.util.MisDatosGuardados;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class tuNumeroSuerteHoyTest {

    @Rule
    public Telefono telefono = new Telefono();

    /**
     * Reads the shown number; a non-numeric text makes parseInt throw.
     */
    private int numero() {
        return Integer.parseInt(((TextView) telefono.buscar("tv_numero")).getText().toString());
    }

    @Test
    public void elNumeroSeGuardaParaElDiaYElVideoDaOtroGiro() {
        MisDatosGuardados guardados = new MisDatosGuardados(telefono.app());
        // Today's key, in dd-MM-yyyy, is the one the saved lucky number is read back under.
        String hoy = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        telefono.abrir(tuNumeroSuerteHoy.class);
        telefono.tocar("ruleta");
        // Right after the tap the wheel is still spinning, so nothing is saved yet and the read
        // gives 0.
        assertEquals(0, (int) guardados.dameNumeroSuerteHoy(hoy)); // aun gira
        // Three seconds of clock time let the spin finish before the number is read.
        telefono.esperar(3000);
        int n = numero();
        assertTrue(n >= 1 && n <= 100);
        assertEquals(n, (int) guardados.dameNumeroSuerteHoy(hoy));

        // al volver el mismo dia sale el numero sin girar
        telefono.tocar("ic_menu");
        telefono.abrir(tuNumeroSuerteHoy.class);
        assertEquals(n, numero());
        assertEquals(View.GONE, telefono.actual().findViewById(R.id.ruleta).getVisibility());

        // REGRESAR solo cierra el dialogo
        telefono.tocar("btn_volver_girar");
        telefono.tocar("REGRESAR");
        // No dialog remains open, and the shown number stays the same.
        assertNull(telefono.dialogo());
        assertEquals(n, numero());

        // el video premiado vuelve a girar la ruleta y guarda el numero nuevo
        telefono.tocar("btn_volver_girar");
        telefono.tocar("VER VIDEO");
        assertEquals(View.VISIBLE, telefono.buscar("ruleta").getVisibility());
        telefono.esperar(3000);
        assertEquals(numero(), (int) guardados.dameNumeroSuerteHoy(hoy));

        // el video visto no sirve otra vez: aviso, y el siguiente video gira de nuevo
        telefono.tocar("btn_volver_girar");
        telefono.tocar("VER VIDEO");
        assertEquals(View.GONE, telefono.actual().findViewById(R.id.ruleta).getVisibility());
        telefono.tocar("btn_volver_girar");
        telefono.tocar("VER VIDEO");
        assertEquals(View.VISIBLE, telefono.buscar("ruleta").getVisibility());
        telefono.esperar(3000);

        telefono.tocar("btn_jugada_perfecta");
        // The perfect-play button opens jugadaPerfecta as the current activity.
        assertEquals(jugadaPerfecta.class, telefono.actual().getClass());
    }
}
