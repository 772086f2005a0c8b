package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import com.weltenix.resultadosdelabolitacubana.modelo.resultadosHoyModelo;

import java.util.List;

/**
 * Lists every perfect play jugadaPerfecta has appended, in the order they were generated, on the
 * same screen as historialResultados.
 */
public class historialJugadaPerfecta extends historialResultados {

    // la lista vacía si todavía no hay jugadas guardadas
    @Override
    protected List<resultadosHoyModelo> dameLista() {
        return guardados.dameListaJugadaPerfecta();
    }

    @Override
    protected String dameTitulo() {
        return "HISTORIAL DE JUGADAS";
    }
}
