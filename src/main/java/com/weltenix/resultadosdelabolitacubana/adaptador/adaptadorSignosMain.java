/*
 * Binds numerosSignosModelos entries to rows with the signo text, the numeros text and the foto
 * image. The list is held by reference, so callers change it in place and call filtrar to redraw
 * every row. getCurrentPosition exposes posicion_item_actual to callers.
 */
package com.weltenix.resultadosdelabolitacubana.adaptador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.numerosSignosModelos;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public class adaptadorSignosMain extends RecyclerView.Adapter<adaptadorSignosMain.MyViewHolder> {
    Context context;
    private List<numerosSignosModelos> lista;
    private List<numerosSignosModelos> original;
    int posicion_item_actual = 0;
    boolean filtro = false;

    public adaptadorSignosMain(Context context, List<numerosSignosModelos> lista) {
        this.lista = lista;
        this.context = context;
    }

    public adaptadorSignosMain(Context context, List<numerosSignosModelos> lista, RewardedVideoAd mRewardedVideoAd) {
        this.lista = lista;
        this.context = context;
    }
    /**
     * Passing an original list turns on filter mode, though rows are always bound straight from
     * lista.
     */
    public adaptadorSignosMain(Context context, List<numerosSignosModelos> lista, List<numerosSignosModelos> original) {
        this.lista = lista;
        this.context = context;
        this.original = original;
        this.filtro=true;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_numeros_signos, parent, false);
        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Row n always shows lista.get(n), in list order.
        final numerosSignosModelos item = lista.get(position);


        //PONGO EL ITEM EN EL TV DE LA VISTA
        holder.signo.setText(item.getSigno());
        holder.numeros.setText(item.getNumeros());
        // getFoto is used as a drawable resource id, not a bitmap or a path.
        holder.icono_signo.setImageResource(item.getFoto());

    }
    public void filtrar(){

        // Redraws every row from lista as it stands now, so the caller's changes have to be made
        // first.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the live size of lista, so in-place changes count once filtrar is called.
        return lista.size();
    }

    /**
     * Returns posicion_item_actual, which starts at 0 and is not assigned anywhere in this class.
     */
    public int getCurrentPosition(){
        return posicion_item_actual;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView signo,numeros;

        RelativeLayout capa_bloqueo;
        ImageView icono_signo;
        List<adaptadorSignosMain> recetasFavorita;


        /**
         * Looks up the three views once per inflated row so binds can reuse them; each id has to
         * exist in item_numeros_signos, or binding throws NullPointerException.
         */
        public MyViewHolder(View view) {
            super(view);

           numeros = view.findViewById(R.id.numeros);
           signo = view.findViewById(R.id.signo);
           icono_signo = view.findViewById(R.id.icono_signo);

        }
    }
}
