package com.weltenix.resultadosdelabolitacubana.newapp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.adaptador.adaptadorCarrusel;
import com.weltenix.resultadosdelabolitacubana.categorias.americanaFragment;
import com.weltenix.resultadosdelabolitacubana.categorias.chinaFragment;
import com.weltenix.resultadosdelabolitacubana.categorias.cubanaFragment;
import com.weltenix.resultadosdelabolitacubana.categorias.santeraFragment;
import com.weltenix.resultadosdelabolitacubana.data.menuMainData;
import com.google.android.material.tabs.TabLayout;

/**
 * Main menu: the charada tables in tabs with their search field, and below them one card per
 * entry of menuMainData.
 */
public class Main extends AppCompatActivity {

    private RecyclerView recycler_menu;
    menuMainData data;
    adaptadorCarrusel adaptador;

    TabLayout tabs;
    EditText buscador;

    /**
     * Fragment currently shown in the container; the typed text goes to its filtrar.
     */
    Fragment fragmento_actual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //MENU PRINCIPAL
        recycler_menu = findViewById(R.id.recycler_menu);
        data = new menuMainData();
        adaptador = new adaptadorCarrusel(this, data.getMenu());
        recycler_menu.setLayoutManager(new LinearLayoutManager(this));
        recycler_menu.setItemAnimator(new DefaultItemAnimator());
        recycler_menu.setAdapter(adaptador);

        //PESTAÑAS DE LAS CHARADAS
        tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText("Cubana"));
        tabs.addTab(tabs.newTab().setText("Americana"));
        tabs.addTab(tabs.newTab().setText("China"));
        tabs.addTab(tabs.newTab().setText("Santera"));

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mostrarCharada(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // la primera pestaña (Cubana) se muestra al abrir
        mostrarCharada(0);

        //BUSCADOR
        buscador = findViewById(R.id.buscador);
        buscador.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filtrar(s.toString());
            }
        });
    }

    /**
     * Puts the fragment of the tab at posicion (0 Cubana, 1 Americana, 2 China, 3 Santera) in the
     * container and filters it by the text already typed. The transaction runs at once, so the
     * fragment's views exist before filtrar.
     */
    public void mostrarCharada(int posicion) {
        switch (posicion) {
            case 1:
                fragmento_actual = new americanaFragment();
                break;
            case 2:
                fragmento_actual = new chinaFragment();
                break;
            case 3:
                fragmento_actual = new santeraFragment();
                break;
            default:
                fragmento_actual = new cubanaFragment();
                break;
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenedor_charada, fragmento_actual)
                .commitNow();

        // la pestaña nueva muestra lo que ya está escrito en el buscador
        if (buscador != null && buscador.length() > 0) {
            filtrar(buscador.getText().toString());
        }
    }

    /**
     * Hands the typed text to the shown fragment's filtrar. An empty text shows the whole list.
     */
    public void filtrar(String texto) {
        if (fragmento_actual instanceof cubanaFragment) {
            ((cubanaFragment) fragmento_actual).filtrar(texto);
        } else if (fragmento_actual instanceof americanaFragment) {
            ((americanaFragment) fragmento_actual).filtrar(texto);
        } else if (fragmento_actual instanceof chinaFragment) {
            ((chinaFragment) fragmento_actual).filtrar(texto);
        } else if (fragmento_actual instanceof santeraFragment) {
            ((santeraFragment) fragmento_actual).filtrar(texto);
        }
    }
}
