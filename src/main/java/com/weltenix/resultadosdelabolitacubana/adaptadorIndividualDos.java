/*
 * Binds a list of anteriorModelo items to RecyclerView rows that show the item's text and a round
 * image loaded with Glide. Tapping a row's card opens the item's URL through an ACTION_VIEW
 * intent, and taps on the row view itself go to the optional ItemClickListener with the adapter
 * position. Rows read the caller's list directly, so the caller must call the notify methods after
 * changing it.
 */
package com.weltenix.resultadosdelabolitacubana;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class adaptadorIndividualDos extends RecyclerView.Adapter<adaptadorIndividualDos.ViewHolder> {

    /**
     * This is the same list object the caller passed, so the count and binding always read its
     * current contents.
     */
    private List<anteriorModelo> mData;
    List<anteriorModelo> listaoriginal;
    List<anteriorModelo> listacopia;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context  mContext;

    // data is passed into the constructor
    public adaptadorIndividualDos(Context context, List<anteriorModelo> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.listaoriginal=data;

        // listacopia holds a copy of the items present at construction and does not follow later
        // changes to data.
        listacopia = new ArrayList<>();
        listacopia.addAll(data);
    }



    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the XML layout params while letting
        // RecyclerView attach the view itself.
        View view = mInflater.inflate(R.layout.item_buscadordos, parent, false);

        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final anteriorModelo capitulo = mData.get(position);

        holder.nombre_medio.setText(capitulo.getDescripcion());


        // Glide loads the image asynchronously; centerCrop scales it to fill the view and crops
        // the overflow.
        Glide.with(mContext).load(capitulo.getFoto())
                .centerCrop()
                .into(holder.image);


        // The listener is set on every bind so that a recycled holder opens the URL of the item
        // bound now, not of an earlier one.
        holder.tarjeta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(capitulo.getUrl())));


            }
        });


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // convenience method for getting data at click position
    anteriorModelo getItem(int position) {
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
        CardView tarjeta;
        CircleImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            nombre_medio = itemView.findViewById(R.id.nombre_medio);
            descripcion = itemView.findViewById(R.id.descripcion);

            tarjeta = itemView.findViewById(R.id.tarjeta);
            image = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a change is pending,
            // and it is passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

}
