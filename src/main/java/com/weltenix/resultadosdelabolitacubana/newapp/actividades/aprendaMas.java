package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.data.librosData;
import com.weltenix.resultadosdelabolitacubana.newapp.util.AutoFitGridRecyclerView;
import com.weltenix.resultadosdelabolitacubana.newapp.util.CustomAdapter;

/**
 * Book list in columns. CustomAdapter opens activityLeer when a book is tapped.
 */
public class aprendaMas extends AppCompatActivity {

    private AutoFitGridRecyclerView recycler_libros;
    librosData data;
    CustomAdapter adaptador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aprenda_mas);

        // la vista ya trae su GridLayoutManager, solo le falta el adaptador
        recycler_libros = findViewById(R.id.recycler_libros);
        data = new librosData();
        adaptador = new CustomAdapter(this, data.dameLibros());
        recycler_libros.setAdapter(adaptador);

        //Regreso al menu
        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
