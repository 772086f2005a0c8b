package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.ui.home.HomeFragment;

/**
 * Hosts HomeFragment, the numbered list of meanings whose button opens visualURL.
 */
public class historiaCharada extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historia_charada);

        // al recrearse la actividad el fragmento ya viene restaurado
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contenedor, new HomeFragment())
                    .commit();
        }

        //Regreso al menu
        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
