/*
 * Builds one history screen from two hooks. onCreate sets the header from dameTitulo and fills a
 * vertical list with the entries dameLista returns, which are read through MisDatosGuardados.
 * Subclasses override only those two methods, as historialJugadaPerfecta does, and reuse the
 * layout, adapter and back button. Both hooks are called after guardados is created, so an
 * override may use it.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.adaptador.adaptadorHistorial;
import com.weltenix.resultadosdelabolitacubana.modelo.resultadosHoyModelo;
import com.weltenix.resultadosdelabolitacubana.newapp.util.MisDatosGuardados;

import java.util.List;

/**
 * Lists the results resultadosHoy saved before opening this screen, in the saved order.
 * historialJugadaPerfecta shows the perfect plays through the same screen.
 */
public class historialResultados extends AppCompatActivity {

    private RecyclerView recycler_historial;
    adaptadorHistorial adaptador;

    // variable para Guardados
    MisDatosGuardados guardados;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historial);

        guardados = new MisDatosGuardados(this);

        TextView titulo = findViewById(R.id.titulo);
        titulo.setText(dameTitulo());

        List<resultadosHoyModelo> lista_resultados = dameLista();

        recycler_historial = findViewById(R.id.recycler_historial);
        adaptador = new adaptadorHistorial(this, lista_resultados);
        recycler_historial.setLayoutManager(new LinearLayoutManager(this));
        recycler_historial.setItemAnimator(new DefaultItemAnimator());
        recycler_historial.setAdapter(adaptador);

        //Regreso
        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only closes this screen; the stored lists are left as they are.
                finish();
            }
        });
    }

    // resultadosHoy guarda la lista antes de abrir esta pantalla
    protected List<resultadosHoyModelo> dameLista() {
        // Returns what MisDatosGuardados holds for the results, with no filtering or sorting here,
        // so the rows keep the stored order.
        return guardados.dameListaResultados();
    }

    protected String dameTitulo() {
        return "HISTORIAL DE RESULTADOS";
    }
}
