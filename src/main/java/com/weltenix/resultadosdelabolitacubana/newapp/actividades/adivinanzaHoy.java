/*
 * Shows one riddle per day, shared through Firestore. dameNumero reads every document in the
 * "la_bolita" collection and displays the "adivinanza" of any document whose "fecha" contains
 * today's date as ddMMyyyy. If nothing matches, or if the read fails, generarNumeroHoy picks a
 * random riddle from adivinanzasData, shows it, and writes it with today's date so that later
 * opens on the same day find it. Either path hides the progress bar and the placeholder text once
 * a riddle is on screen. The screen also has a share button, a button that closes it, and an
 * adaptive banner ad.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.data.adivinanzasData;
import com.weltenix.resultadosdelabolitacubana.modelo.adivinanzaModelo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class adivinanzaHoy extends AppCompatActivity {
    private static final String TAG = "adivinanzasHoy";

    //*FIREBASE*
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    adivinanzasData data;
    TextView significado;
    ProgressBar progressBar;
    TextView textView;
    /**
     * Collects the documents dated today. Only its size is used, to decide whether a new riddle
     * must be generated.
     */
    List<adivinanzaModelo> listadoNormas;

    private AdView adView;
    private RelativeLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adivinanza_hoy);

        //*IDS*

        significado= findViewById(R.id.significado);
        progressBar= findViewById(R.id.progressBar);
        textView= findViewById(R.id.textView);


        // Must be created before dameNumero, because dameNumero's callback may call
        // generarNumeroHoy, which draws from this data.
        data = new adivinanzasData();
        //*CON ESTE MÉTODO PEDIMOS LA ADIVINANZA DEL DÍA*
        dameNumero();

        ImageView icMenu = findViewById(R.id.ic_menu);

        //*PARA IR AL MENÚ PRINCIPAL*
        icMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImageView btn_compartir = findViewById(R.id.btn_compartir);

        //*PARA COMPARTIR LA APP*
        btn_compartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain-text share sheet. The second EXTRA_SUBJECT put replaces the first, so the
                // subject that is sent is the longer greeting.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Números de la Bolita");
                intent.putExtra(Intent.EXTRA_TEXT, "Hola, te comparto la mejor app de Números de la Bolita. Descárgala en el siguiente Link: https://play.google.com/store/apps/details?id=com.weltenix.resultadosdelabolitacubana&hl=es-419");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hola, te comparto la APP Números de la Bolita: ");
                startActivity(Intent.createChooser(intent, "Números de la Bolita"));
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adivinanzas_hoy));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    //*PEDIR LA ADIVINANZA SI YA LA HAY DE HOY*
    public void dameNumero(){
        // The list is reset on every call, so matches from an earlier run cannot stop a new riddle
        // from being generated.
        listadoNormas = new ArrayList<>();
        db.collection("la_bolita")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            adivinanzaModelo ultimoModelo = null;
                            // Scans the whole collection on the client. The date string is rebuilt
                            // for each document, but within one pass it has the same value for all
                            // of them.
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.d(TAG, document.getId() + " => " + document.getData());
                                ultimoModelo = new adivinanzaModelo();
                                ultimoModelo.setFecha(document.getString("fecha"));
                                ultimoModelo.setTexto(document.getString("text"));

                                Date cDate = Calendar.getInstance().getTime();
                                SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
                                String sDate = sdf.format(cDate);

                                // Substring match against today's ddMMyyyy; for example, the fifth
                                // of March becomes "0503" followed by the four-digit year. Every
                                // document must have a string "fecha": a missing field makes
                                // getString return null, and contains then throws. When several
                                // documents match, the last match's riddle stays on screen.
                                if(document.getString("fecha").contains(sDate)){
                                    significado.setText(document.getString("adivinanza"));
                                    progressBar.setVisibility(View.GONE);
                                    textView.setVisibility(View.GONE);
                                    listadoNormas.add(ultimoModelo);
                                }

                            }

                            // No document is dated today, so a fresh riddle is needed.
                            if(listadoNormas.size() == 0){
                                generarNumeroHoy();
                            }
                        } else {
                            // A failed read is handled like an empty result: a riddle is still
                            // generated and shown, and a write is attempted.
                            generarNumeroHoy();
                        }
                    }
                });
    }

    //*GENERAR ADIVINANZA*
    private void generarNumeroHoy(){
        // With min at 0, r.nextInt(max - min) + min is a uniform index from 0 to size-1, for
        // example 0 to 49 for 50 riddles. The list must not be empty, because nextInt(0) throws
        // IllegalArgumentException.
        int min = 0;
        int max = data.getListaNumeros().size();
        Random r = new Random();
        int i1 = r.nextInt(max - min) + min;

        String adivinanza = data.getListaNumeros().get(i1);


        Date cDate = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
        String sDate = sdf.format(cDate);

        Map<String, Object> docData = new HashMap<>();
        docData.put("adivinanza", adivinanza);
        docData.put("fecha", sDate);

        // The riddle is shown before the write completes, so it appears even if saving fails.
        significado.setText(adivinanza);
        progressBar.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);

        // Writes to the fixed document id "fecha", and set replaces that document's whole content.
        // Each new riddle therefore overwrites the earlier one instead of adding a document. The
        // stored date is what lets dameNumero reuse it for the rest of the day.
        db.collection("la_bolita").document("fecha")
                .set(docData)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Toast.makeText(adivinanzaHoy.this, "ACTUALIZADO", Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w(TAG, "Error writing document", e);
                    }
                });
    }
}
