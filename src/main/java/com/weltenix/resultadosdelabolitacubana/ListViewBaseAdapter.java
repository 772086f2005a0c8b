package com.weltenix.resultadosdelabolitacubana;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a ListView that filters rows by description and numbers each row by its place in the
 * unfiltered list, so the numbers stay the same while filtering.
 */
public class ListViewBaseAdapter extends BaseAdapter {

    Context context;
    List<diarioModelo> listaoriginal;
    List<diarioModelo> siempreoriginal;
    List<diarioModelo> listacopia;

    /**
     * The caller's list is kept by reference and filtrar changes it in place; listacopia is a
     * snapshot taken here and is the source for every filter, and also numbers the rows.
     */
    public ListViewBaseAdapter(Context context, List<diarioModelo> listaoriginal) {
        this.context = context;
        this.listaoriginal = listaoriginal;
        listacopia = new ArrayList<>();
        listacopia.addAll(listaoriginal);
        siempreoriginal = listacopia;
    }

    public ListViewBaseAdapter(Context context, List<diarioModelo> listaoriginal, List<diarioModelo> siempreoriginal) {
        this.context = context;
        this.listaoriginal = listaoriginal;
        this.siempreoriginal=siempreoriginal;
        listacopia = new ArrayList<>();
        listacopia.addAll(listaoriginal);
    }

    /**
     * An empty text restores every row from the snapshot. Otherwise rows whose description
     * contains the text, ignoring case, are kept in snapshot order.
     */
    public void filtrar(String texto, List<diarioModelo> items) {
        listaoriginal.clear();

        if (texto.length() == 0) {
            listaoriginal.addAll(listacopia);
            notifyDataSetChanged();

        } else {
            for (diarioModelo listadopresentaciones : listacopia) {

                if (listadopresentaciones.getDescripcion().toLowerCase().contains(texto.toLowerCase())) {
                    listaoriginal.add(listadopresentaciones);

                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listaoriginal.size();
    }

    @Override
    public Object getItem(int position) {
        return listaoriginal.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = li.inflate(R.layout.item_significados, null);
           holder.significado= convertView.findViewById(R.id.nombre_tarjeta);
            holder.numero= convertView.findViewById(R.id.tv_numero);
            convertView.setTag(holder);
        }

        else {
            holder = (ViewHolder) convertView.getTag();
        }


        final diarioModelo item = (diarioModelo) getItem(position);


        holder.significado.setText(item.getDescripcion());
        // siempreoriginal is the caller's full list, or the snapshot with the two-argument
        // constructor. For example, the third item of the full list shown first after filtering
        // displays 3; an item missing from that list displays 0.
        Integer numero=  siempreoriginal.indexOf(item)+1;
        holder.numero.setText(String.valueOf(numero));
        if(!item.getDescripcion().isEmpty())
        {
            holder.significado.setText(item.getDescripcion());
        }
        
        return convertView;
    }

    private class ViewHolder {
       TextView significado,numero;
    }
}
