package com.weltenix.resultadosdelabolitacubana.adOpen;

import static org.junit.Assert.assertEquals;

import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** El anuncio de apertura que Aplicacion registra en ProcessLifecycleOwner. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Rule
    public Telefono telefono = new Telefono();

    @Test
    public void cadaVueltaAlFrenteMuestraUnAnuncio() {
        // al abrir la app solo se carga el anuncio
        telefono.iniciar();
        telefono.esperar(3000);
        assertEquals(Collections.emptyList(), telefono.anunciosNuevos());

        telefono.alFondoYVolver();
        assertEquals(Arrays.asList("App open ad shown on Main"), telefono.anunciosNuevos());

        // pasar de una pantalla a otra no es volver al frente
        telefono.tocar("OTRAS APPS");
        assertEquals(Collections.emptyList(), telefono.anunciosNuevos());

        // tras cerrarse se carga otro, que sale en la vuelta siguiente
        telefono.alFondoYVolver();
        assertEquals(Arrays.asList("App open ad shown on OtrasApps"), telefono.anunciosNuevos());
    }
}
