/*
 * Shows the strategies from estrategiaData as a horizontal carousel that moves one card at a time,
 * with a dot indicator, and offers a button that shares an invitation text through the system
 * chooser. The adapter built from data.getNumeros() feeds both the RecyclerView and, through the
 * registered observer, the indicator's dot count. The indicator gets the same snap helper the list
 * uses, so its current dot follows the card the helper settles on.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.adaptador.adaptadorSignosMain;
import com.weltenix.resultadosdelabolitacubana.data.estrategiaData;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Shows the strategies of estrategiaData as a carousel, the same way numerosSignos shows the
 * signs: title in signo, text in numeros, icon in icono_signo.
 */
public class estrategia extends AppCompatActivity {

    private RecyclerView recyclerView_otros;
    estrategiaData data;
    adaptadorSignosMain adaptador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estrategia);

        recyclerView_otros = findViewById(R.id.recycler_otros);

        data = new estrategiaData();
        adaptador = new adaptadorSignosMain(this, data.getNumeros());

        // lista horizontal, la primera estrategia a la izquierda
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView_otros.setLayoutManager(mLayoutManager);
        recyclerView_otros.setItemAnimator(new DefaultItemAnimator());
        recyclerView_otros.setAdapter(adaptador);

        // una tarjeta por deslizamiento, con el punto del indicador siguiéndola
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView_otros);

        CircleIndicator2 indicator = findViewById(R.id.indicator);
        indicator.attachToRecyclerView(recyclerView_otros, snapHelper);
        // Without this observer, the indicator would keep the dot count it had when attached even
        // if the adapter's items changed.
        adaptador.registerAdapterDataObserver(indicator.getAdapterDataObserver());

        //Regreso al menu
        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Funcion boton compartir
        findViewById(R.id.btn_compartir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SEND with text/plain only carries the extras; nothing is sent until the
                // user picks a target.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_DOCUMENT makes the chosen share target open as its own entry
                // in recents rather than inside this task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Números de la Bolita");
                intent.putExtra(Intent.EXTRA_TEXT, "Hola, te comparto la mejor app de Números de la Bolita. Descárgala en el siguiente Link: https://play.google.com/store/apps/details?id=com.weltenix.resultadosdelabolitacubana&hl=es-419");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hola, te comparto la APP Números de la Bolita: ");
                // createChooser makes the system list every app that accepts text/plain each time,
                // instead of using a remembered default. The title given here heads that list.
                startActivity(Intent.createChooser(intent, "Números de la Bolita"));
            }
        });
    }
}
