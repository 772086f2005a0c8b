/*
 * Exercises the resultadosHoy screen and the agregarResultadoHoy form against two sources: the
 * Firestore collection resultados_bolita, filled directly by guardar, and a ServidorResultados
 * started on port 8000, which is filled by submitting the form through agregar. Tests either seed
 * the store and open the screen, or upload through the form, call FirebaseFirestore.limpiar and
 * then open the screen, so that what it shows has to come from the server. The servidor field is
 * set by whichever test starts a server and is stopped in the @After method. Store dates are
 * d-M-yyyy strings, while the server copy is checked against LocalDate's ISO form.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import servidor.ServidorResultados;

@RunWith(RobolectricTestRunner.class)
public class ResultadosHoyTest {

    @Rule
    public Telefono telefono = new Telefono();

    /**
     * Null unless the test started a server; detenerServidor stops it after each test so a later
     * test starting on port 8000 does not meet a running one.
     */
    private ServidorResultados servidor;

    // Hoy en el formato con que la app guarda fecha_orden
    private final String hoy = new SimpleDateFormat("d-M-yyyy").format(new Date());

    @After
    public void detenerServidor() {
        // Guards tests that never start a server, and servidorVacioOCaido, which stops the server
        // itself and sets the field to null so it is not stopped twice.
        if (servidor != null) servidor.detener();
    }

    @Test
    public void muestraTardeYNocheDeHoyDelAlmacen() {
        // Both draws for today are seeded; Tarde is expected in tv_papeleta_dia and Noche in
        // tv_papeleta, with the tarjeta_vpn notice hidden.
        guardar(hoy, "Tarde", "111");
        guardar(hoy, "Noche", "222");
        telefono.abrir(resultadosHoy.class);

        assertEquals("111", texto("tv_papeleta_dia"));
        assertEquals("222", texto("tv_papeleta"));
        assertEquals(View.GONE, tarjeta());
    }

    @Test
    public void avisoCuandoNoHayResultadoDeHoy() {
        // A result dated only 2-3-2020 leaves nothing for today, so the tarjeta_vpn notice must
        // show, and btn_ok hides it.
        guardar("2-3-2020", "Tarde", "333");
        telefono.abrir(resultadosHoy.class);

        assertEquals(View.VISIBLE, tarjeta());
        telefono.tocar("btn_ok");
        assertEquals(View.GONE, tarjeta());
    }

    @Test
    public void agregarLlegaAlAlmacenYAlServidor() throws Exception {
        servidor = ServidorResultados.iniciar(8000);
        agregar("Tarde", "444", hoy);

        // A single upload is expected to raise both toasts in this order and to finish the form,
        // leaving no current activity.
        assertEquals(List.of("AGREGADO EN MIAMI", "AGREGADO EN CUBA"), telefono.toastsNuevos());
        assertNull(telefono.actual());
        // The store document keeps the d-M-yyyy string shown in the form, while the server copy
        // checked below holds today as ISO yyyy-MM-dd, so the same upload ends up in two date
        // formats.
        QueryDocumentSnapshot doc = FirebaseFirestore.getInstance().collection("resultados_bolita")
                .get().getResult().iterator().next();
        assertEquals(hoy, doc.getString("fecha_orden"));
        assertEquals("444", doc.getString("papeleta"));
        Map<String, String> enServidor = servidor.dameResultados().get(0);
        assertEquals(LocalDate.now().toString(), enServidor.get("fecha_orden"));
        assertEquals("Tarde", enServidor.get("tiro"));
    }

    @Test
    public void sinAlmacenMuestraLosDelServidor() throws Exception {
        servidor = ServidorResultados.iniciar(8000);
        // sin abrir el calendario: la fecha de orden ya es hoy
        agregar("Noche", "555", null);
        // Clearing the store after the upload leaves the server as the only holder of 555.
        FirebaseFirestore.limpiar();

        telefono.abrir(resultadosHoy.class);
        assertEquals("555", texto("tv_papeleta"));
    }

    @Test
    public void servidorVacioOCaido() throws Exception {
        // A running server with no results produces the admin-contact toast; once the server is
        // stopped, reopening gives the bare "Error" toast and a "-" placeholder in tv_papeleta.
        servidor = ServidorResultados.iniciar(8000);
        telefono.abrir(resultadosHoy.class);
        assertEquals(List.of("Error contactar con el administrador de la app"), telefono.toastsNuevos());

        servidor.detener();
        servidor = null;
        // Leaving the screen first means the second abrir starts from a fresh resultadosHoy.
        telefono.atras();
        telefono.abrir(resultadosHoy.class);
        assertEquals(List.of("Error"), telefono.toastsNuevos());
        assertEquals("-", texto("tv_papeleta"));
    }

    @Test
    public void historialDelMasNuevoAlMasViejo() {
        // Dates are seeded out of order and with mixed zero padding, so the expected order
        // 3-2-2025, 5-01-2024, 20-11-2023, 20-11-2023 can only come from comparing them as dates:
        // descending text order would put 5-01-2024 first. Both 20-11-2023 entries are kept.
        guardar("5-01-2024", "Noche", "1");
        guardar("20-11-2023", "Tarde", "2");
        guardar("3-2-2025", "Tarde", "3");
        guardar("20-11-2023", "Noche", "4");
        telefono.abrir(resultadosHoy.class);
        telefono.tocar("btn_historial_resultados");

        List<String> fechas = new ArrayList<>();
        juntarFechas(telefono.actual().findViewById(
                R.id.recycler_historial), fechas);
        assertEquals(List.of("3-2-2025", "5-01-2024", "20-11-2023", "20-11-2023"), fechas);

        // From the history, ic_menu returns to resultadosHoy rather than to Main.
        telefono.tocar("ic_menu");
        assertTrue(telefono.actual() instanceof resultadosHoy);
    }

    @Test
    public void historialDelServidorDelMasNuevoAlMasViejo() throws Exception {
        servidor = ServidorResultados.iniciar(8000);
        // The server dates are sent unpadded, yet the history shows 3-02-2025 and 5-01-2024, so on
        // this path the month is padded to two digits and the day is left as it is.
        for (String fecha : List.of("5-1-2024", "20-11-2023", "3-2-2025")) {
            agregar("Tarde", "1", fecha);
        }
        FirebaseFirestore.limpiar();
        telefono.abrir(resultadosHoy.class);
        telefono.tocar("btn_historial_resultados");

        List<String> fechas = new ArrayList<>();
        juntarFechas(telefono.actual().findViewById(R.id.recycler_historial), fechas);
        assertEquals(List.of("3-02-2025", "5-01-2024", "20-11-2023"), fechas);
    }

    /**
     * Writes one resultados_bolita document straight into the store with fixed fijo, corrido1 and
     * corrido2 values, and puts the same string into both fecha and fecha_orden, the field whose
     * format hoy follows.
     */
    private void guardar(String fechaOrden, String tiro, String papeleta) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("fecha", fechaOrden);
        doc.put("papeleta", papeleta);
        doc.put("fijo", "10");
        doc.put("corrido1", "20");
        doc.put("corrido2", "30");
        doc.put("tiro", tiro);
        doc.put("fecha_orden", fechaOrden);
        FirebaseFirestore.getInstance().collection("resultados_bolita").add(doc);
    }

    /** Llena la pantalla de agregar, con la fecha (d-m-aaaa) elegida en el calendario o, si es null, sin abrirlo, y la sube. */
    private void agregar(String tiro, String papeleta, String fecha) {
        telefono.abrir(agregarResultadoHoy.class);
        if (fecha != null) {
            telefono.tocar("etPlannedDate");
            telefono.seleccionar("datePicker", fecha);
            telefono.tocar("OK");
        }
        // With no date chosen, the field must already hold hoy, which
        // sinAlmacenMuestraLosDelServidor relies on; with a date chosen, the calendar value must
        // land in the field unchanged.
        assertEquals(fecha != null ? fecha : hoy, texto("etPlannedDate"));
        telefono.seleccionar("spinner", tiro);
        telefono.escribir("tv_papeleta", papeleta);
        telefono.escribir("tv_fijo", "10");
        telefono.escribir("tv_corrido", "20");
        telefono.escribir("tv_corrido2", "30");
        telefono.tocar("btn_subir_tirada");
    }

    /**
     * Visibility of the tarjeta_vpn view, which these tests use as the no-result notice.
     */
    private int tarjeta() {
        return telefono.actual().findViewById(R.id.tarjeta_vpn).getVisibility();
    }

    private String texto(String id) {
        return ((TextView) telefono.buscar(id)).getText().toString();
    }

    /**
     * Walks the view tree depth first and collects the text of every tv_fecha view in layout
     * order; a tv_fecha is not searched further and any other non-group view is ignored, so only
     * rows the RecyclerView has laid out are reached.
     */
    private static void juntarFechas(View v, List<String> fechas) {
        if (v.getId() == R.id.tv_fecha) {
            fechas.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                juntarFechas(((ViewGroup) v).getChildAt(i), fechas);
            }
        }
    }
}
