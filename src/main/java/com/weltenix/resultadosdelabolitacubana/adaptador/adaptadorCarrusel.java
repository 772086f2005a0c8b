/*
 * Binds a list of menu cards to a RecyclerView. Each card shows a title, an icon and two buttons
 * colored from a slash-separated color string. A tap on a card opens the screen whose title text
 * the card contains. Each card's title is tested twice: once while binding to label the left
 * button, and again in the click listener to pick the activity to start. The list and Context are
 * held by reference, so callers change the list in place and then call filtrar to redraw.
 */
package com.weltenix.resultadosdelabolitacubana.adaptador;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.itemMenuModelo;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.OtrasApps;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.adivinanzaHoy;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.aprendaMas;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.curiosidades;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.estrategia;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.historiaCharada;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.jugadaPerfecta;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.numerosSignos;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.resultadosHoy;
import com.weltenix.resultadosdelabolitacubana.newapp.actividades.tuNumeroSuerteHoy;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public class adaptadorCarrusel extends RecyclerView.Adapter<adaptadorCarrusel.MyViewHolder> {
    /**
     * Builds the Intents and starts the activities when a card is tapped, so it has to stay able
     * to start activities while the adapter is in use.
     */
    Context context;
    /**
     * Held by reference, not copied, so the caller's changes show up only after filtrar or another
     * notify call.
     */
    private List<itemMenuModelo> lista;
    boolean showingFirst=true;

    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Nothing is checked here, so a null list only fails later, in getItemCount or
     * onBindViewHolder.
     */
    public adaptadorCarrusel(Context context, List<itemMenuModelo> lista) {
        this.lista = lista;
        this.context = context;
    }

    public adaptadorCarrusel(Context context, List<itemMenuModelo> lista, RewardedVideoAd mRewardedVideoAd) {
        this.lista = lista;
        this.context = context;
        this.mRewardedVideoAd = mRewardedVideoAd;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_main layout, so viewType is never consulted.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main, parent, false);
        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured as final so the click listener set below opens the screen for the item this row
        // was bound to; a later rebind installs a new listener for the new item.
        final itemMenuModelo item = lista.get(position);


        //ARREGLO PARA CREAR EL COLOR DE LA CATEGORIA Y EL COLOR DEL BUTTON
        String [] colores = item.getColor().split("/");

        //NOMBRE PRINCIPAL
       holder.nombre_tarjeta.setText(item.getNombrePrincipal());
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, which aborts
        // the bind of this row.
        holder.nombre_tarjeta.setTextColor(Color.parseColor(colores[0]));

        //ICONO Y COLORES DE LOS BOTONES
        holder.icono_menu.setImageResource(item.getIcono());

        // The background of btn_derecha has to be a GradientDrawable, otherwise this cast throws
        // ClassCastException.
        GradientDrawable shapeBoton = (GradientDrawable) holder.btn_derecha.getBackground();
        // The color string needs at least two parts split by a slash. For example
        // "#1E88E5/#FFC107" gives the title and left button #1E88E5 and the right button #FFC107,
        // while a string with no slash throws ArrayIndexOutOfBoundsException here.
        shapeBoton.setColor(Color.parseColor(colores[1]));

        GradientDrawable shapeBotonIzq = (GradientDrawable) holder.btn_izquierda.getBackground();
        // The left button reuses colores[0], so it always matches the title text color.
        shapeBotonIzq.setColor(Color.parseColor(colores[0]));


        //TEXTO DEL BOTON
        if(item.getNombrePrincipal().contains("ADIVINANZA DE HOY")){
            // The title is tested with contains in this order, and the first match sets the label.
            // A title that matches none of these leaves the label as the layout or an earlier bind
            // of this recycled view set it.
            holder.tv_btn_izquierda.setText("Adivina");
        }else{
            if(item.getNombrePrincipal().contains("TU NÚMERO DE LA SUERTE HOY")) {
                // For example, a title holding "TU NÚMERO DE LA SUERTE HOY" fails the first test
                // and gets "Consultar" here.
                holder.tv_btn_izquierda.setText("Consultar");
            }else{
                if(item.getNombrePrincipal().contains("TU JUGADA PERFECTA")) {
                    holder.tv_btn_izquierda.setText("Ver");
                }else{
                    if(item.getNombrePrincipal().contains("ADIVINANZA DE HOY")) {
                        holder.tv_btn_izquierda.setText("Consultar");
                    }else{
                        if(item.getNombrePrincipal().contains("APRENDE MÁS")) {
                            holder.tv_btn_izquierda.setText("Ir");
                        }else{
                            if(item.getNombrePrincipal().contains("CURIOSIDADES")) {
                                holder.tv_btn_izquierda.setText("Conocer");
                            }else{
                                if(item.getNombrePrincipal().contains("ESTRATÉGIAS")) {
                                    holder.tv_btn_izquierda.setText("Aprender");
                                }else{
                                    if(item.getNombrePrincipal().contains("HISTORIA DE LA CHARADA")) {
                                        holder.tv_btn_izquierda.setText("Leer");
                                    }else{
                                        if(item.getNombrePrincipal().contains("NÚMEROS Y ASTROLOGÍA")) {
                                            holder.tv_btn_izquierda.setText("Consultar");
                                        }


                                    }

                                }

                            }

                        }

                    }

                }

            }
        }



        // Each bind sets a fresh listener over the old one, so a recycled card opens the screen
        // for its current item, not a previous one.
        holder.tarjeta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the same first-match substring tests as the label chain, but in a different
                // order and also covering RESULTADOS HOY and OTRAS APPS. A title that matches none
                // does nothing on tap. Each branch starts its activity with a plain explicit
                // Intent and no extras.
                if(item.getNombrePrincipal().contains("ADIVINANZA DE HOY")){
                    Intent intent = new Intent(context, adivinanzaHoy.class);
                    context.startActivity(intent);
                }else{
                    if (item.getNombrePrincipal().contains("TU NÚMERO DE LA SUERTE HOY")) {
                        Intent intent = new Intent(context, tuNumeroSuerteHoy.class);
                        context.startActivity(intent);
                    } else {
                        if (item.getNombrePrincipal().contains("NÚMEROS Y ASTROLOGÍA")) {
                            Intent intent = new Intent(context, numerosSignos.class);
                            context.startActivity(intent);
                        } else {

                            if (item.getNombrePrincipal().contains("HISTORIA DE LA CHARADA")) {
                                Intent intent = new Intent(context, historiaCharada.class);
                                context.startActivity(intent);
                            } else {
                                if (item.getNombrePrincipal().contains("APRENDE MÁS")) {
                                    Intent intent = new Intent(context, aprendaMas.class);
                                    context.startActivity(intent);
                                } else {

                                    // For example, a card titled "RESULTADOS HOY" fails the five
                                    // earlier tests and reaches this branch, opening
                                    // resultadosHoy.
                                    if (item.getNombrePrincipal().contains("RESULTADOS HOY")) {
                                        Intent intent = new Intent(context, resultadosHoy.class);
                                        context.startActivity(intent);
                                    } else {

                                        if (item.getNombrePrincipal().contains("CURIOSIDADES")) {
                                            Intent intent = new Intent(context, curiosidades.class);
                                            context.startActivity(intent);
                                        } else {
                                            if (item.getNombrePrincipal().contains("TU JUGADA PERFECTA")) {
                                                Intent intent = new Intent(context, jugadaPerfecta.class);
                                                context.startActivity(intent);
                                            } else {
                                                if (item.getNombrePrincipal().contains("ESTRATÉGIAS")) {
                                                    Intent intent = new Intent(context, estrategia.class);
                                                    context.startActivity(intent);
                                                } else {
                                                    if (item.getNombrePrincipal().contains("OTRAS APPS")) {
                                                        Intent intent = new Intent(context, OtrasApps.class);
                                                        context.startActivity(intent);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }



            }
        });


    }
    public void filtrar(){
        // Redraws every row from the current contents of lista, so the caller has to change that
        // list before calling.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it stays in step with in-place changes as long as filtrar
        // follows them.
        return lista.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tiempo,nombre_tarjeta,dificultad,tv_btn_izquierda;
        ImageView icono_menu,btn_derecha;
        RelativeLayout capa_bloqueo;
        ConstraintLayout tarjeta;
        LinearLayout btn_izquierda;
        List<adaptadorCarrusel> recetasFavorita;


        /**
         * Looks up the card's views once per inflated row so onBindViewHolder can reuse them. Each
         * id has to exist in item_main, or the field is null and the bind throws
         * NullPointerException.
         */
        public MyViewHolder(View view) {
            super(view);

            icono_menu = view.findViewById(R.id.icono_signo);
            nombre_tarjeta = view.findViewById(R.id.nombre_tarjeta);
            btn_izquierda = view.findViewById(R.id.btn_izquierda);
            btn_derecha = view.findViewById(R.id.btn_derecha);
            tv_btn_izquierda = view.findViewById(R.id.tv_btn_izquierda);
            tarjeta = view.findViewById(R.id.tarjeta);

        }
    }
}
