/*
 * Drives the app from launch through the splash screen into Main, then checks that the main menu
 * holds exactly ten cards and that tapping each card opens its matching activity, with back
 * returning to Main. The tarjetas and pantallas arrays are parallel: index i pairs a card label
 * with the activity class it must open, so they must keep the same order and length. Every step
 * reaches the current activity through the Telefono rule.
 */
package com.weltenix.resultadosdelabolitacubana.newapp;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.Splashscreen;
import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.OtrasApps;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.adivinanzaHoy;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.aprendaMas;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.curiosidades;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.estrategia;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.historiaCharada;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.jugadaPerfecta;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.numerosSignos;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.resultadosHoy;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.tuNumeroSuerteHoy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Rule
    public Telefono telefono = new Telefono();

    @Test
    public void laSplashAbreMainYCadaTarjetaAbreSuPantalla() {
        telefono.iniciar();
        assertEquals(Splashscreen.class, telefono.actual().getClass());
        // The Main assertion right after this depends on the wait being long enough for the splash
        // screen to hand over.
        telefono.esperar(3000);
        assertEquals(Main.class, telefono.actual().getClass());

        String[] tarjetas = {"RESULTADOS HOY", "TU NÚMERO DE LA SUERTE HOY", "TU JUGADA PERFECTA",
                "ADIVINANZA DE HOY", "APRENDE MÁS", "CURIOSIDADES", "ESTRATÉGIAS",
                "HISTORIA DE LA CHARADA", "NÚMEROS Y ASTROLOGÍA", "OTRAS APPS"};
        Class<?>[] pantallas = {resultadosHoy.class, tuNumeroSuerteHoy.class, jugadaPerfecta.class,
                adivinanzaHoy.class, aprendaMas.class, curiosidades.class, estrategia.class,
                historiaCharada.class, numerosSignos.class, OtrasApps.class};
        RecyclerView menu = telefono.actual().findViewById(R.id.recycler_menu);
        // The adapter count must equal the label count, so adding a menu card without extending
        // both arrays fails here rather than in the loop.
        assertEquals(tarjetas.length, menu.getAdapter().getItemCount());

        for (int i = 0; i < tarjetas.length; i++) {
            // como un dedo que baja por el menú hasta la tarjeta
            menu.scrollToPosition(i);
            // esperar(0) lets the scroll take effect before tocar searches for the card label
            // further down the menu.
            telefono.esperar(0);
            telefono.tocar(tarjetas[i]);
            // The card label is the assertion message, so a failure names the card that opened the
            // wrong screen.
            assertEquals(tarjetas[i], pantallas[i], telefono.actual().getClass());
            // Going back keeps each pass starting from Main's menu, which the next scroll and tap
            // rely on.
            telefono.atras();
            assertEquals(Main.class, telefono.actual().getClass());
        }
    }
}
