/*
 * Shows the strings from santeraData as a horizontal carousel that moves one item at a time, and
 * lets the list be narrowed by a text query. onCreateView builds the RecyclerView, its first
 * adapter and two arrow buttons that step the shared posicion index. filtrar rebuilds and swaps in
 * a new adapter on every call, so it needs data and recyclerView_otros set by onCreateView first.
 */
package com.weltenix.resultadosdelabolitacubana.categorias;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.adaptador.adaptadorCategoriaMain;
import com.weltenix.resultadosdelabolitacubana.data.santeraData;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class santeraFragment extends Fragment {

    /**
     * Replaced on each filtrar call, so the arrows and onResume always act on the adapter
     * currently on screen.
     */
    adaptadorCategoriaMain adaptador;
    santeraData data;

    /**
     * False until the first onResume finishes, which lets onResume tell the first display apart
     * from a return to the fragment.
     */
    boolean despues_de_la_carga = false;
    /**
     * Index the arrow buttons scroll to; starts at 0, the first item.
     */
    int posicion = 0;

    private RecyclerView recyclerView_otros;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        View view = inflater.inflate(R.layout.fragment_cubana, container, false);

        MobileAds.initialize(getContext(),"ca-app-pub-0000000000000000~0000000000");


        recyclerView_otros = view.findViewById(R.id.recycler_otros);

        data = new santeraData();
        adaptador = new adaptadorCategoriaMain(getActivity(),data.getListaNumeros());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_otros.setLayoutManager(layoutManager);

        recyclerView_otros.setItemAnimator(new DefaultItemAnimator());

        recyclerView_otros.setAdapter(adaptador);

        // Makes each swipe settle on a single item, giving the page-like carousel.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView_otros);


        ConstraintLayout btn_flecha_derecha = view.findViewById(R.id.btn_flecha_derecha);
        btn_flecha_derecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read on every click because filtrar may have swapped in an adapter with a
                // different item count.
                int size = adaptador.getItemCount();
                posicion++;

                // al pasar del último elemento se vuelve al primero
                if (posicion > (size - 1)){
                    // With 5 items, a click at index 4 makes posicion 5, which is past 4, so it
                    // goes back to 0.
                    posicion = 0;
                }
                recyclerView_otros.smoothScrollToPosition(posicion);

            }
        });

        ConstraintLayout btn_flecha_izquierda = view.findViewById(R.id.btn_flecha_izquierda);
        btn_flecha_izquierda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (posicion < 0){
                    posicion = 0;
                }

                // Stops at 0: pressing left on the first item scrolls to 0 again instead of
                // wrapping to the last.
                if (posicion > 0){
                    posicion--;
                }

                recyclerView_otros.smoothScrollToPosition(posicion);

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // solo se refresca el adaptador al volver, no en la primera carga
        if (despues_de_la_carga){
            adaptador.filtrar();
        }

        despues_de_la_carga = true;

    }


    public void entradasFragment(){
    }

    public void filtrar(String numero_a_filtrar){

        //agrega todos los elementos a una lista para luego agregar la que se necesita
        ArrayList<String> temporal = data.getListaNumeros();

        //se crea la lista que se enviará al adaptadorCategoriaMain
        ArrayList<String> listado_filtrado = new ArrayList<>();


        // An empty query restores the whole list through the two-argument constructor; a null
        // query would throw on length().
        if (numero_a_filtrar.length() == 0) {
            adaptador = new adaptadorCategoriaMain(getActivity(),temporal);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView_otros.setLayoutManager(layoutManager);

            recyclerView_otros.setItemAnimator(new DefaultItemAnimator());

            recyclerView_otros.setAdapter(adaptador);
        }
        else
        {

            // Terms are split on single spaces, so "12 3" gives "12" and "3"; a query of only
            // spaces yields no terms and every item is kept.
            String[] terminos = numero_a_filtrar.split(" ");

            for (String numero : temporal) {

                int max = 0;
                int cont_coinciden = 0;

                // max counts terms and cont_coinciden counts hits, so an item is kept only if it
                // contains all terms: for "12 3", "123" stays while "124" is dropped.
                for (String buscando : terminos) {
                    max++;

                    // Both the item and the term are lowercased before the search.
                    if (numero.toLowerCase().contains(buscando.toLowerCase())) {

                        cont_coinciden++;

                    }
                }

                 if (max == cont_coinciden) {
                    //si se encontraron todas las coincidencias, el numero se agrega
                    //a la lista
                    listado_filtrado.add(numero);
                 }


            }

            // The filtered list is passed along with the full list, and a fresh layout manager and
            // animator are set as in onCreateView.
            adaptador = new adaptadorCategoriaMain(getActivity(),listado_filtrado,temporal);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView_otros.setLayoutManager(layoutManager);

            recyclerView_otros.setItemAnimator(new DefaultItemAnimator());

            recyclerView_otros.setAdapter(adaptador);

        }

    }

}
