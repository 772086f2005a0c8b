/*
 * Binds a list of book models to cards in a RecyclerView: each card shows the book's thumbnail and
 * name, and tapping it opens the reading screen with the book's title and file name as extras.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.libroModelo;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.activityLeer;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    /**
     * The caller's list is held by reference, not copied, so changes to it show only after the
     * adapter is notified.
     */
    private ArrayList<libroModelo> dataModel;
    private Context context;


    public CustomAdapter(Context context, ArrayList<libroModelo> dataModel) {
        this.context = context;
        this.dataModel = dataModel;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_libros, parent, false);
        return new MyViewHolder(view);
    }

    // binds the data
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final libroModelo libro = dataModel.get(position);

        // Glide loads the thumbnail into the card image; the same thumbnail is passed as the
        // placeholder shown while the load runs.
        Glide.with(context)
                .load(dataModel.get(position).getThumbnail())
                .placeholder(dataModel.get(position).getThumbnail())
                .into(holder.imageView);

        holder.descripcion_libro.setText(libro.getNombre_libro());


        // The listener is set on every bind, replacing the one from the item this recycled holder
        // showed before, so a tap opens the book now at this position.
        holder.tarjeta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started from the adapter's context, with "titulo" carrying the book name and
                // "file" carrying the file name for the reading screen.
                Intent intent = new Intent(context, activityLeer.class);
                intent.putExtra("titulo", libro.getNombre_libro());
                intent.putExtra("file", libro.getNombre_archivo());
                context.startActivity(intent);
            }
        });

    }


    // Gets the number of books in the list
    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    /**
     * Looks up the image, name and card views once per inflated item, so binding does not search
     * the view tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView descripcion_libro;
        LinearLayout tarjeta;

        public MyViewHolder(final View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            tarjeta = view.findViewById(R.id.tarjeta);
            descripcion_libro = view.findViewById(R.id.descripcion_libro);

        }
    }
}
