/*
 * Shows a list of strings as numbered rows. In the default mode each number is the row position
 * plus one. When built with an original list, the number is the item's position in that list plus
 * one, so a filtered subset keeps the numbers it had in the full list. Callers change lista in
 * place and call filtrar to redraw.
 */
package com.weltenix.resultadosdelabolitacubana.adaptador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public class adaptadorCategoriaMain extends RecyclerView.Adapter<adaptadorCategoriaMain.MyViewHolder> {
    Context context;
    private List<String> lista;
    private List<String> original;
    int posicion_item_actual = 0;
    boolean filtro = false;

    public adaptadorCategoriaMain(Context context, List<String> lista) {
        this.lista = lista;
        this.context = context;
    }

    public adaptadorCategoriaMain(Context context, List<String> lista, RewardedVideoAd mRewardedVideoAd) {
        this.lista = lista;
        this.context = context;
    }
    public adaptadorCategoriaMain(Context context, List<String> lista, List<String> original) {
        this.lista = lista;
        this.context = context;
        // Only this constructor turns on filter mode; original is held by reference and is
        // expected to contain the shown items.
        this.original = original;
        this.filtro=true;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_significado, parent, false);
        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final String item = lista.get(position);

        //PONGO EL ITEM EN EL TV DE LA VISTA
        //ESTO VA CAMBIANDO DEPENDIENDO SI FILTRO ME ESTE PASANDO ALGO O NO
        if(filtro){
            //BUSCO LA POSICION DEL ITEM ACTUAL EN LA LISTA ORIGINAL
            int posicion_del_item_en_lista_original = original.indexOf(item);

            // indexOf finds the first equal string, so duplicates all show the first one's number,
            // and an item missing from original gets -1 and shows 0. For example, an item at index
            // 2 of original shows 3 whatever its row in lista.
            holder.significado.setText(item);
            //EL INDICE EMPIEZA DESDE 0 ES POR ESO EL +1
            holder.numero.setText(String.valueOf(posicion_del_item_en_lista_original+1));
            //GUARDO LA POSICION ACTUAL DEL ITEM
            posicion_item_actual = position-1;
        }else{
            holder.significado.setText(item);
            // For example, row 0 shows 1 and row 9 shows 10.
            holder.numero.setText(String.valueOf(position+1));
            // In both modes posicion_item_actual becomes the last bound position minus one, so
            // binding row 0 gives -1. Rows are bound in the order scrolling asks for them.
            posicion_item_actual = position-1;
        }

    }
    public void filtrar(){

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * Returns the value left by the most recent bind, not a selected or visible row.
     */
    public int getCurrentPosition(){
        return posicion_item_actual;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView significado,numero;

        RelativeLayout capa_bloqueo;
        List<adaptadorCategoriaMain> recetasFavorita;


        public MyViewHolder(View view) {
            super(view);

            significado = view.findViewById(R.id.significado);
            numero = view.findViewById(R.id.tv_numero);

        }
    }
}
