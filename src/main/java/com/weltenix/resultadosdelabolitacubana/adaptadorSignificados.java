package com.weltenix.resultadosdelabolitacubana;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter showing each description with a row number, using the same
 * item_significados layout as ListViewBaseAdapter.
 */
public class adaptadorSignificados extends RecyclerView.Adapter<adaptadorSignificados.ViewHolder> {
    private List<diarioModelo> mData;
    List<diarioModelo> listaoriginal;
    List<diarioModelo> listacopia;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context mContext;

    // data is passed into the constructor
    public adaptadorSignificados(Context context, List<diarioModelo> data) {

        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.listaoriginal = data;

        listacopia = new ArrayList<>();
        listacopia.addAll(data);
    }

    // inflates the row layout from xml when needed
    @Override
    public adaptadorSignificados.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_significados, parent, false);
        return new adaptadorSignificados.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(adaptadorSignificados.ViewHolder holder, int position) {
        final diarioModelo significadoactual = mData.get(position);

        holder.significado.setText(significadoactual.getDescripcion());
        // The number follows the position in mData, not in any unfiltered list. Position 0 shows
        // "1", so numbers change when the list changes.
        holder.numero.setText(String.valueOf(position + 1));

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
    void setClickListener(adaptadorSignificados.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {

        void onItemClick(View view, int position);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView numero;
        CardView tarjeta;
        TextView significado;

        ViewHolder(View itemView) {
            super(itemView);

            numero = itemView.findViewById(R.id.tv_numero);
            significado = itemView.findViewById(R.id.nombre_tarjeta);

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
