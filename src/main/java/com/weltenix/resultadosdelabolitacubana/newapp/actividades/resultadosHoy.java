/*
 * Shows today's midday ("Tarde") and night ("Noche") lottery results in two cards, behind a
 * blocking progress dialog while data loads. onCreate binds the views, wires the buttons and
 * starts dameResultadosHoy, which reads every Firestore document ordered by fecha_orden. Each
 * document becomes a model that is added to lista_resultados, and today's draws are kept in
 * resultadoMediodiaHoy and resultadoNocheHoy. If that query fails or returns nothing, getData
 * fetches the same records as JSON over HTTP with Volley and fills the same fields. The history
 * button hands the sorted list to MisDatosGuardados before opening historialResultados, and an
 * adaptive banner ad is loaded into its container.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.resultadosHoyModelo;
import com.weltenix.resultadosdelabolitacubana.newapp.util.MisDatosGuardados;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class resultadosHoy extends AppCompatActivity {
    /**
     * Log tag used when each Firestore document is printed during loading.
     */
    private static final String TAG = "resultadosHoy";

    ///VARIABLES
    TextView tv_fecha,
            tv_fecha_dia,
            tv_papeleta_dia,
            tv_fijo_dia,
            tv_corrido_dia,
            tv_corrido2_dia,
            tv_papeleta,
            tv_fijo,
            tv_corrido,
            tv_corrido2;
    /**
     * Firestore client whose query dameResultadosHoy runs; it is obtained once, when the activity
     * instance is created.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    //Modelo de datos
    private resultadosHoyModelo resultadoMediodiaHoy, resultadoNocheHoy;

    //Lista de modelo
    private List<resultadosHoyModelo> lista_resultados;

    /**
     * Created in onCreate and not cancelable, so the screen stays blocked until one of the load
     * paths dismisses it.
     */
    ProgressDialog progressDialog;
    Button btn_ok;
    Button btn_historial_resultados;
    private AdView adView;
    private RelativeLayout adContainerView;
    /**
     * Notice card that starts hidden; the Firestore path shows it when neither of today's draws
     * was found, and btn_ok hides it again.
     */
    LinearLayout tarjeta_vpn;

    // variable para Guardados
    MisDatosGuardados guardados;

    /**
     * The order matters: views and the list must exist before dameResultadosHoy is called, because
     * its asynchronous callback writes into both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultados_hoy);
        //inicializamos clases
        guardados= new MisDatosGuardados(this);
        //Enlace de vistas
        tv_papeleta=findViewById(R.id.tv_papeleta);
        tv_fijo= findViewById(R.id.tv_fijo);
        tv_corrido=findViewById(R.id.tv_corrido);
        tv_corrido2= findViewById(R.id.tv_corrido2);
        tv_fecha=findViewById(R.id.fecha);
        btn_ok= findViewById(R.id.btn_ok);
        tarjeta_vpn= findViewById(R.id.tarjeta_vpn);
        btn_historial_resultados= findViewById(R.id.btn_historial_resultados);

        tv_papeleta_dia=findViewById(R.id.tv_papeleta_dia);
        tv_fijo_dia= findViewById(R.id.tv_fijo_dia);
        tv_corrido_dia=findViewById(R.id.tv_corrido_dia);
        tv_corrido2_dia= findViewById(R.id.tv_corrido2_dia);
        tv_fecha_dia=findViewById(R.id.fecha_dia);


        // Shared by both load paths and by the history button, which saves whatever this list
        // holds at the moment it is tapped.
        lista_resultados = new ArrayList<>();

        //generar cuadro de dialogo mientras carga
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Cargando...");
        progressDialog.setCancelable(false);
        // The dialog was created on the previous lines and is not yet showing, so show runs here.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the notice card; it does not reload anything.
                tarjeta_vpn.setVisibility(View.GONE);
            }
        });

        //ocultar Mensaje de aviso
        tarjeta_vpn.setVisibility(View.GONE);

        //Ir al historia de resultados
        btn_historial_resultados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Saves the list before the history screen starts so that screen can read it
                // through MisDatosGuardados; if tapped before loading finishes, fewer or no
                // results are saved.
                guardados.guardaListaResultados(lista_resultados);
                //Guarda el array con los resultados

                    Intent intent = new Intent(resultadosHoy.this, historialResultados.class);
                startActivity(intent);

                }

        });

        // Accedemos a la base de datos
        dameResultadosHoy();

        //Regreso al menu
        ImageView menu = findViewById(R.id.ic_menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever screen opened it.
                finish();
            }
        });


        //Funcion boton compartir
        ImageView compartir = findViewById(R.id.btn_compartir);
        compartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a plain-text ACTION_SEND intent that any app able to share text can
                // receive.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Números de la Bolita");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hola, te comparto la mejor app de Números de la Bolita. Descárgala en el siguiente Link: https://play.google.com/store/apps/details?id=com.weltenix.resultadosdelabolitacubana&hl=es-419");

                // Extras with the same key overwrite each other, so this subject replaces the one
                // set above and is the subject the receiving app gets.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Hola, te comparto la APP Números de la Bolita: ");
                // The chooser lets the user pick the target app instead of using a default.
                startActivity(Intent.createChooser(sendIntent, "Números de la Bolita"));


            }
        });

        //ADMOB
        adContainerView = findViewById(R.id.ad_view_container);


        // The banner is created in code because its adaptive size depends on the screen width
        // measured at runtime; the size is set before loadAd is called.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ads_resultados_hoy));
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    //ADMOB FUNCION
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Fills the metrics with the default display's size and density so the width can be turned
        // into density-independent pixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates: 1080 px at density 2.625 gives 411.43, cast to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sends one result map as the JSON body of a POST to the results API; the response is not used
     * and errors are only printed.
     */
    public void transferir(Map<String, Object> map) {
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // The map's keys become the JSON fields, matching the field names read from Firestore and
        // from the API.
        JSONObject jsonObject = new JSONObject(map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getString(R.string.servidor_resultados) + "api/resultados-bolita/", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

            }
        });

        Volley.newRequestQueue(this).add(request);
        requestQueue.add(request);
    }


    /**
     * Runs the Firestore query asynchronously; all parsing, sorting and display happen in the
     * completion callback on the main thread, not in this method.
     */
    public void dameResultadosHoy() {
        db.collection("resultados_bolita").orderBy("fecha_orden", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {

                            // Today as day-month-year without leading zeros on day or month, the
                            // form compared against each fecha_orden below.
                            SimpleDateFormat sdf = new SimpleDateFormat("d-M-yyyy");
                            String strDate= sdf.format(new Date())
                                    ;
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.d(TAG, document.getId() + " => " + document.getData());

                                ///obtengo el resultado de cada día
                                resultadosHoyModelo resultadodia2 = new resultadosHoyModelo();


                                resultadodia2.setFecha(document.getString("fecha"));
                                resultadodia2.setPapeleta(document.getString("papeleta"));
                                resultadodia2.setFijo(document.getString("fijo"));
                                resultadodia2.setCorrido(document.getString("corrido1"));
                                resultadodia2.setCorrido2(document.getString("corrido2"));
                                resultadodia2.setTiro(document.getString("tiro"));
                                resultadodia2.setFecha_orden(document.getString("fecha_orden"));

                                // Copies the document fields under their original keys, the same
                                // shape transferir posts.
                                Map<String, Object> map = new HashMap<>();
                                map.put("fecha", document.getString("fecha"));
                                map.put("papeleta", document.getString("papeleta"));
                                map.put("fijo", document.getString("fijo"));
                                map.put("corrido1", document.getString("corrido1"));
                                map.put("corrido2", document.getString("corrido2"));
                                map.put("tiro", document.getString("tiro"));
                                map.put("fecha_orden", document.getString("fecha_orden"));

                                //Si hoy hay sorteo
                                if (resultadodia2.getFecha_orden().contains(strDate) && resultadodia2.getTiro().contains("Noche")) {
                                    resultadoNocheHoy = resultadodia2;
                                } else if (resultadodia2.getFecha_orden().contains(strDate) && resultadodia2.getTiro().contains("Tarde")) {
                                    resultadoMediodiaHoy = resultadodia2;
                                }

                                // Every document is kept for the history list, whether or not it
                                // is today's.
                                lista_resultados.add(resultadodia2);
                            }
                            // Parses each fecha_orden as d-M-yyyy and compares the dates, and
                            // reverseOrder turns the ascending comparison into newest first; a
                            // pair with an unparseable date falls through to return 1.
                            Collections.sort(lista_resultados, Collections.reverseOrder(new Comparator<resultadosHoyModelo>() {
                                DateFormat df = new SimpleDateFormat("d-M-yyyy");
                                @Override
                                public int compare(resultadosHoyModelo t0, resultadosHoyModelo t1) {
                                    try {
                                        return df.parse(t0.getFecha_orden()).compareTo(df.parse(t1.getFecha_orden()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    return 1;
                                }
                            }));
                            // Closed before the cards are filled, including when this path then
                            // falls back to getData.
                            progressDialog.dismiss();
                            if (lista_resultados.size() > 0) {

                                // Each card is filled only when its draw was found, so a missing
                                // draw leaves that card's layout text unchanged.
                                if (resultadoMediodiaHoy!=null){
                                    tv_fecha_dia.setText(resultadoMediodiaHoy.getFecha());
                                    tv_papeleta_dia.setText(resultadoMediodiaHoy.getPapeleta());
                                    tv_fijo_dia.setText(resultadoMediodiaHoy.getFijo());
                                    tv_corrido_dia.setText(resultadoMediodiaHoy.getCorrido());
                                    tv_corrido2_dia.setText(resultadoMediodiaHoy.getCorrido2());
                                }

                                if (resultadoNocheHoy!=null){
                                    tv_fecha.setText(resultadoNocheHoy.getFecha());
                                    tv_papeleta.setText(resultadoNocheHoy.getPapeleta());
                                    tv_fijo.setText(resultadoNocheHoy.getFijo());
                                    tv_corrido.setText(resultadoNocheHoy.getCorrido());
                                    tv_corrido2.setText(resultadoNocheHoy.getCorrido2());
                                }

                                // Neither of today's draws was found although other results exist,
                                // so the notice card is shown.
                                if (resultadoNocheHoy==null && resultadoMediodiaHoy==null){
                                    tarjeta_vpn.setVisibility(View.VISIBLE);
                                }



                            } else {
                                //JSON API
                               getData();
                            }
                        } else {
                            // A failed Firestore query takes the same HTTP fallback as an empty
                            // result.
                            getData();
                        }
                    }
                });
    }

    /**
     * Fetches results from the server's JSON API; the response must hold a "data" array of objects
     * with fecha, papeleta, fijo, corrido1, corrido2, tiro and fecha_orden.
     */
    public void getData() {
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        try {
            JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.GET, getString(R.string.servidor_resultados) + "api/resultados-bolita/", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject respuesta) {

                            try {
                                // Fecha de hoy dia
                                SimpleDateFormat dateFormat2 = new SimpleDateFormat("d-MM-yyyy");
                                String fecha = dateFormat2.format(new Date());

                                Log.e("respuesta", "Resposne : " + respuesta.getString("data"));
                                // The response is parsed again into a new JSONObject before the
                                // data array is read from it.
                                JSONObject json = new JSONObject(respuesta.toString());
                                JSONArray jsonArray = json.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // getString throws JSONException when a key is missing, which
                                    // ends the loop and skips sorting and display; the dismiss
                                    // after the catch still closes the dialog.
                                    JSONObject itemJson = jsonArray.getJSONObject(i);

                                    resultadosHoyModelo resultadodia2 = new resultadosHoyModelo();
                                    resultadodia2.setFecha(itemJson.getString("fecha"));
                                    resultadodia2.setPapeleta(itemJson.getString("papeleta"));
                                    resultadodia2.setFijo(itemJson.getString("fijo"));
                                    resultadodia2.setCorrido(itemJson.getString("corrido1"));
                                    resultadodia2.setCorrido2(itemJson.getString("corrido2"));
                                    resultadodia2.setTiro(itemJson.getString("tiro"));

                                    // The API sends fecha_orden as yyyy-MM-d; it is parsed and
                                    // re-formatted as d-MM-yyyy, so month 3 day 5 comes out as
                                    // "5-03-" followed by the year.
                                    String cadenaFecha = itemJson.getString("fecha_orden");
                                    // SimpleDateFormat en el que almacenaremos la fecha que recibimos inicialmente
                                    SimpleDateFormat dateFormatA = new SimpleDateFormat("yyyy-MM-d");
                                    Date fechaA = null;

                                    try {
                                        // Almacenamos en fechaA la cadena que obtuvimos
                                        fechaA = dateFormatA.parse(cadenaFecha);
                                        // Cambiamos el patrón para convertir la cadena
                                        // inicial al nuevo formato deseado
                                        dateFormatA.applyPattern("d-MM-yyyy");
                                        // Cambiamos el formato de salida
                                        cadenaFecha = dateFormatA.format(fechaA);
                                    } catch (ParseException e) {
                                        // When the date cannot be parsed, the original API string
                                        // is stored unchanged.
                                        e.printStackTrace();
                                    }
                                    resultadodia2.setFecha_orden(cadenaFecha);



                                    // Same selection rule as the Firestore path, using the
                                    // zero-padded date string for today.
                                    if (resultadodia2.getFecha_orden().contains(fecha) && resultadodia2.getTiro().contains("Noche")) {
                                        resultadoNocheHoy = resultadodia2;
                                    } else if (resultadodia2.getFecha_orden().contains(fecha) && resultadodia2.getTiro().contains("Tarde")) {
                                        resultadoMediodiaHoy = resultadodia2;
                                    }
                                    // Every record is added, so the history list holds all results
                                    // from the API.
                                    lista_resultados.add(resultadodia2);
                                }

                                ///// Ordenar array
                                Collections.sort(lista_resultados, Collections.reverseOrder(new Comparator<resultadosHoyModelo>() {
                                    // For parsing, SimpleDateFormat does not require the month to
                                    // have a set number of digits, so the reformatted "03"-style
                                    // months still parse with this d-M-yyyy pattern.
                                    DateFormat df = new SimpleDateFormat("d-M-yyyy");

                                    @Override
                                    public int compare(resultadosHoyModelo t0, resultadosHoyModelo t1) {
                                        try {
                                            return df.parse(t0.getFecha_orden()).compareTo(df.parse(t1.getFecha_orden()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        return 1;
                                    }
                                }));

                                // Closed as soon as the list has been sorted, before the cards are
                                // updated.
                                progressDialog.dismiss();
                                if (lista_resultados.size() > 0) {
                                    if (resultadoMediodiaHoy!=null){
                                        tv_fecha_dia.setText(resultadoMediodiaHoy.getFecha());
                                        tv_papeleta_dia.setText(resultadoMediodiaHoy.getPapeleta());
                                        tv_fijo_dia.setText(resultadoMediodiaHoy.getFijo());
                                        tv_corrido_dia.setText(resultadoMediodiaHoy.getCorrido());
                                        tv_corrido2_dia.setText(resultadoMediodiaHoy.getCorrido2());
                                    }

                                    if (resultadoNocheHoy!=null){
                                        tv_fecha.setText(resultadoNocheHoy.getFecha());
                                        tv_papeleta.setText(resultadoNocheHoy.getPapeleta());
                                        tv_fijo.setText(resultadoNocheHoy.getFijo());
                                        tv_corrido.setText(resultadoNocheHoy.getCorrido());
                                        tv_corrido2.setText(resultadoNocheHoy.getCorrido2());
                                    }

                                } else {
                                    // The API returned an empty data array, so the user gets a
                                    // short message instead of results.
                                    Toast.makeText(resultadosHoy.this, "Error contactar con el administrador de la app", Toast.LENGTH_SHORT).show();
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Also reached after a JSONException, so the dialog is closed whether
                            // or not the parse succeeded.
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or HTTP failure shows a toast, prints the error and
                            // releases the blocking dialog.
                            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                            error.printStackTrace();
                            progressDialog.dismiss();
                        }
                    });
            // Adding to the queue starts the request in the background; the listeners above run
            // later on the main thread.
            queue.add(jsonObject);

        } catch (Exception e) {
            // Covers errors thrown while the request is being built or queued, closing the dialog
            // so the screen does not stay blocked.
            e.printStackTrace();
            progressDialog.dismiss();
        }

    }

}
