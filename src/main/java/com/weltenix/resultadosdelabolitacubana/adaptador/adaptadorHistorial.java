/*
 * Binds result records to history rows, showing the fecha_orden, tiro, papeleta and fijo values
 * and the two corrido values joined by " - ". The list is held by reference, so callers change it
 * in place and then call filtrar to redraw every row.
 */
package com.weltenix.resultadosdelabolitacubana.adaptador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.resultadosHoyModelo;

import java.util.List;

public class adaptadorHistorial extends RecyclerView.Adapter<adaptadorHistorial.MyViewHolder> {
    Context context;
    private List<resultadosHoyModelo> lista;
    boolean showingFirst=true;

    public adaptadorHistorial(Context context, List<resultadosHoyModelo> lista) {
        this.lista = lista;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hitorial, parent, false);
        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final resultadosHoyModelo item = lista.get(position);


       //FECHA
       holder.tv_fecha.setText(item.getFecha_orden());
       holder.tv_tiro.setText(item.getTiro());
       holder.tv_papeleta.setText(item.getPapeleta());
       holder.tv_fijo.setText(item.getFijo());
       // Joined by string concatenation, so for example 23 and 45 give "23 - 45", and a null value
       // appears as the word null.
       holder.tv_corridos.setText(item.getCorrido()+" - "+item.getCorrido2());

    }
    public void filtrar(){
        // Redraws all rows from the current list; no filtering happens here.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it reflects in-place changes once filtrar is called.
        return lista.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
       TextView tv_fecha,tv_tiro,tv_papeleta,tv_fijo,tv_corridos;

        /**
         * Each id has to exist in item_hitorial, or that field stays null and onBindViewHolder
         * throws NullPointerException.
         */
        public MyViewHolder(View view) {
            super(view);

            tv_fecha = view.findViewById(R.id.tv_fecha);
            tv_tiro = view.findViewById(R.id.tv_tiro);
            tv_papeleta = view.findViewById(R.id.tv_papeleta);
            tv_fijo = view.findViewById(R.id.tv_fijo);
            tv_corridos = view.findViewById(R.id.tv_corridos);

        }
    }
}
