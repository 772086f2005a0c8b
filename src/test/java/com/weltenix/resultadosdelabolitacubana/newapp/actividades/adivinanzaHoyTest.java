/*
 * Checks that adivinanzaHoy picks one riddle from adivinanzasData for the day, stores it in the
 * la_bolita document with id fecha together with the ddMMyyyy date, and shows that stored riddle
 * again on a second visit the same day. The almacen helper snapshots the whole collection as id to
 * fields, so comparing it with a one-entry map also proves that no other document was written.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.data.adivinanzasData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class adivinanzaHoyTest {

    @Rule
    public Telefono telefono = new Telefono();

    /** Los documentos de la_bolita en el almacen, id -> campos. */
    private Map<String, Map<String, Object>> almacen() {
        Map<String, Map<String, Object>> docs = new HashMap<>();
        for (QueryDocumentSnapshot d : FirebaseFirestore.getInstance().collection("la_bolita").get().getResult()) {
            docs.put(d.getId(), d.getData());
        }
        return docs;
    }

    @Test
    public void laAdivinanzaSeGuardaYSeRepiteEnElDia() {
        String hoy = new SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(new Date());
        // la adivinanza de otro dia no vale para hoy
        Map<String, Object> doc = new HashMap<>();
        doc.put("adivinanza", "la de ayer");
        doc.put("fecha", "01011999");
        // A stale document dated 01011999 is seeded, so the screen has to replace it rather than
        // reuse it.
        FirebaseFirestore.getInstance().collection("la_bolita").document("fecha").set(doc);

        telefono.abrir(adivinanzaHoy.class);
        String adivinanza = ((TextView) telefono.buscar("significado")).getText().toString();
        assertNotEquals("la de ayer", adivinanza);
        // Any entry of getListaNumeros is accepted because the pick is not fixed; it only has to
        // differ from the seeded text.
        assertTrue(new adivinanzasData().getListaNumeros().contains(adivinanza));
        assertEquals(Collections.singletonList("ACTUALIZADO"), telefono.toastsNuevos());
        // doc is reused as the expected value: after these puts it holds exactly the two fields
        // the screen is expected to write.
        doc.put("adivinanza", adivinanza);
        doc.put("fecha", hoy);
        assertEquals(Collections.singletonMap("fecha", doc), almacen());

        // al volver el mismo dia sale la guardada, sin escribir otra
        telefono.tocar("ic_menu");
        telefono.abrir(adivinanzaHoy.class);
        assertEquals(adivinanza, ((TextView) telefono.buscar("significado")).getText().toString());
        // No toast on the second visit shows that the stored riddle was read, not generated again.
        assertEquals(Collections.emptyList(), telefono.toastsNuevos());
        assertEquals(Collections.singletonMap("fecha", doc), almacen());
    }
}
