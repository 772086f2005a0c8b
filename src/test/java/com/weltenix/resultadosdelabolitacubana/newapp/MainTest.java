package com.weltenix.resultadosdelabolitacubana.newapp;

import static org.junit.Assert.assertEquals;

import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.OtrasApps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Rule
    public Telefono telefono = new Telefono();

    @Test
    public void laSplashAbreMainYUnaTarjetaAbreSuPantalla() {
        telefono.iniciar();
        telefono.esperar(3000);
        assertEquals(Main.class, telefono.actual().getClass());

        telefono.tocar("OTRAS APPS");
        assertEquals(OtrasApps.class, telefono.actual().getClass());
    }
}
