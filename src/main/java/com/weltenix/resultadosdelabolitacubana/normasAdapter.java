/*
 * Shows each diarioModelo's description in an item_significados row of a RecyclerView. The
 * caller's list is read by reference, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.weltenix.resultadosdelabolitacubana;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class normasAdapter extends RecyclerView.Adapter<normasAdapter.MyViewHolder> {
    private Context mContext;
    private List<diarioModelo> normaLista;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView significado, cantidad,unidadmedida,valor;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            // Only the text view is looked up; onBindViewHolder writes nothing else.
            significado=view.findViewById(R.id.nombre_tarjeta);
        }
    }


    public normasAdapter(Context mContext, List<diarioModelo> normaLista) {
        this.mContext = mContext;
        this.normaLista = normaLista;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context supplies the theme; attachToRoot false leaves attaching to
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_significados, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // RecyclerView passes positions from 0 to getItemCount() minus one.
        diarioModelo norma = normaLista.get(position);
        holder.significado.setText(norma.getDescripcion());

    }

    @Override
    public int getItemCount() {
        return normaLista.size();
    }
}
