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
 * Lists every perfect play jugadaPerfecta has appended, in the order they were generated.
 */
public class historialJugadaPerfecta extends AppCompatActivity {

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
        titulo.setText("HISTORIAL DE JUGADAS");

        // la lista vacía si todavía no hay jugadas guardadas
        List<resultadosHoyModelo> lista_jugadas = guardados.dameListaJugadaPerfecta();

        recycler_historial = findViewById(R.id.recycler_historial);
        adaptador = new adaptadorHistorial(this, lista_jugadas);
        recycler_historial.setLayoutManager(new LinearLayoutManager(this));
        recycler_historial.setItemAnimator(new DefaultItemAnimator());
        recycler_historial.setAdapter(adaptador);

        //Regreso
        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
