/*
 * Opens a screen that shows DashboardFragment in R.id.contenedor and closes itself when ic_menu is
 * tapped.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.ui.dashboard.DashboardFragment;

/**
 * Hosts DashboardFragment, the search over the meanings.
 */
public class curiosidades extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curiosidades);

        // al recrearse la actividad el fragmento ya viene restaurado
        if (savedInstanceState == null) {
            // commit is asynchronous, so the fragment is attached after onCreate returns and code
            // here cannot reach its views yet.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contenedor, new DashboardFragment())
                    .commit();
        }

        //Regreso al menu
        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes this screen and goes back to the one below it in the task.
                finish();
            }
        });
    }
}
