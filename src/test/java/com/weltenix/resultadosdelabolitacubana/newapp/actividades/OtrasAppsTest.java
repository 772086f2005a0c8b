/*
 * Opens OtrasApps, checks that its list holds 21 entries, and taps an entry far down the list to
 * check that it sends exactly one external VIEW intent carrying that app's store listing address.
 * The telefono.intentsExternos list collects outgoing intents, so the test asserts its size is one
 * before reading the first element.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtrasAppsTest {

    @Rule
    public Telefono telefono = new Telefono();

    @Test
    public void tocarUnaTarjetaAbreSuEnlace() {
        telefono.abrir(OtrasApps.class);
        assertEquals(21, ((RecyclerView) telefono.buscar("recycler_capitulos")).getAdapter().getItemCount());

        // una tarjeta de abajo de la lista, que hay que desplazar para verla
        telefono.tocar("TEST DE LICENCIA DE CONDUCIR");
        assertEquals(1, telefono.intentsExternos.size());
        Intent intent = telefono.intentsExternos.get(0);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.weltenix.testlicenciaconduccion",
                intent.getDataString());
    }
}
