package com.weltenix.resultadosdelabolitacubana;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter showing each item's description in item_buscador rows.
 */
public class adaptadorIndividual extends RecyclerView.Adapter<adaptadorIndividual.ViewHolder> {

    private List<diarioModelo> mData;
    List<diarioModelo> listaoriginal;
    List<diarioModelo> listacopia;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context  mContext;

    // data is passed into the constructor
    public adaptadorIndividual(Context context, List<diarioModelo> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.listaoriginal=data;

        listacopia = new ArrayList<>();
        listacopia.addAll(data);
    }



    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_buscador, parent, false);

        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final diarioModelo numeroActual = mData.get(position);

        holder.nombre_medio.setText(numeroActual.getDescripcion());

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // convenience method for getting data at click position
    diarioModelo getItem(int position) {
        return mData.get(position);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {

        void onItemClick(View view, int position);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nombre_medio;
        TextView descripcion;

        ViewHolder(View itemView) {
            super(itemView);
            nombre_medio = itemView.findViewById(R.id.nombre_medio);
            descripcion = itemView.findViewById(R.id.descripcion);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be -1 (NO_POSITION) while the adapter's data is changing, so
            // the listener may receive -1.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

}
