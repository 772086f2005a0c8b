/*
 * For five screens, checks that btn_compartir fires a single chooser intent wrapping a plain-text
 * SEND whose text ends with the app's own store link, and that ic_menu then returns to Main. Main
 * is opened once first and each screen is opened on top of it; each screen's intent is removed
 * from telefono.intentsExternos, so the size check for the next screen starts from empty.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.newapp.Main;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class compartirTest {

    @Rule
    public Telefono telefono = new Telefono();

    /** Compartir entrega el enlace de la app a otra app; la flecha cierra la pantalla y vuelve a Main. */
    @Test
    public void compartirYAtrasEnCadaPantalla() {
        telefono.abrir(Main.class);
        List<Class<? extends Activity>> pantallas = Arrays.asList(tuNumeroSuerteHoy.class,
                jugadaPerfecta.class, adivinanzaHoy.class, numerosSignos.class, estrategia.class);
        for (Class<? extends Activity> pantalla : pantallas) {
            telefono.abrir(pantalla);
            telefono.tocar("btn_compartir");
            // The simple class name labels the failure with the screen at fault.
            assertEquals(pantalla.getSimpleName(), 1, telefono.intentsExternos.size());
            Intent elegir = telefono.intentsExternos.remove(0);
            assertEquals(Intent.ACTION_CHOOSER, elegir.getAction());
            // The SEND intent is read out of the chooser's EXTRA_INTENT, which is where
            // Intent.createChooser places the wrapped intent.
            Intent enviar = elegir.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, enviar.getAction());
            assertEquals("text/plain", enviar.getType());
            assertTrue(enviar.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                    "https://play.google.com/store/apps/details?id=com.weltenix.resultadosdelabolitacubana&hl=es-419"));

            telefono.tocar("ic_menu");
            // ic_menu must bring back Main as the current activity, and the next pass of the loop
            // starts from there.
            assertEquals(pantalla.getSimpleName(), Main.class, telefono.actual().getClass());
        }
    }
}
