/*
 * Lets a user enter one draw result and publish it to two places. onCreate pre-fills two date
 * fields with today: a long Spanish date and a compact d-M-yyyy date. The date picker replaces
 * both together, so they stay in step. On the button press, publicarResultado gathers the seven
 * form values into one map and adds it as a new document in the Firestore collection
 * "resultados_bolita". It also POSTs the same map as JSON to the server named by the
 * servidor_resultados string resource. The two sends run independently, and the screen closes only
 * after the server answers successfully.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.newapp.util.DatePickerFragment;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class agregarResultadoHoy extends AppCompatActivity {
    private static final String TAG = "agregarResultadoHoy";

    //*FIREBASE*
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * Spinner choices. The first, "Noche", stays selected until the user changes it, so "tiro"
     * always holds one of these two values.
     */
    private static final String[] tiradas = {"Noche", "Tarde"};
    EditText tv_fecha, tv_papeleta, tv_fijo, tv_corrido2, tv_corrido;
    Spinner spinner;
    Button btn_subir_tirada;
    /**
     * Holds the date as day-month-year without zero padding. It is sent as "fecha_orden" alongside
     * the display date.
     */
    EditText tv_fecha_orden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agregar_resultado_hoy);

        //*INSTANCIAS*
        tv_fecha= findViewById(R.id.tv_fecha);
        tv_papeleta= findViewById(R.id.tv_papeleta);
        tv_fijo= findViewById(R.id.tv_fijo);
        tv_corrido= findViewById(R.id.tv_corrido);
        tv_corrido2= findViewById(R.id.tv_corrido2);
        spinner = findViewById(R.id.spinner);
        btn_subir_tirada= findViewById(R.id.btn_subir_tirada);

        // Produces the full Spanish weekday, a two-digit day, "de", the full month name, a comma
        // and the year. This text is what gets stored as "fecha".
        SimpleDateFormat formateador = new SimpleDateFormat("EEEE dd 'de' MMMM',' yyyy",       new Locale("es", "ES"));
        String fecha= formateador.format(new Date());
        tv_fecha.setText(String.valueOf(fecha));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(agregarResultadoHoy.this, android.R.layout.simple_spinner_item, tiradas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        btn_subir_tirada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicarResultado();
            }

        });

        tv_fecha_orden = findViewById(R.id.etPlannedDate);
        // hoy, como lo pone el calendario, por si no se abre
        tv_fecha_orden.setText(new SimpleDateFormat("d-M-yyyy").format(new Date()));
        tv_fecha_orden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });
    }

    //*MOSTRAR DIALOGO CON CALENDARIO
    private void showDatePickerDialog() {
        DatePickerFragment newFragment = DatePickerFragment.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // +1 because January is zero
                final Calendar mCalendar = Calendar.getInstance();
                // Calendar.set takes the picker's zero-based month as it is. Only the compact
                // string below shifts the month by one.
                mCalendar.set(year, month, dayOfMonth);
                final String selectedDate = new SimpleDateFormat("EEEE dd 'de' MMMM',' yyyy", new Locale("es", "ES")).format(mCalendar.getTime());
                tv_fecha.setText(String.valueOf(selectedDate));

                // For example, day 7 with month index 2 gives "7-3-" followed by the year,
                // matching the pattern written in onCreate.
                String selectedDateOrder = dayOfMonth + "-" + (month + 1) + "-" + year;
                tv_fecha_orden.setText(selectedDateOrder);
            }
        });

        newFragment.show(getSupportFragmentManager(), "datePicker");

    }

    /**
     * Reads every field at send time, so any edit made before the click is included. The Firestore
     * add gets a new generated id on each press, so pressing again after a server error stores a
     * second copy there.
     */
    private void publicarResultado(){
        //CREAMOS EL OBJETO A AGREGAR Y ENVIAR
        Map<String, Object> docData = new HashMap<>();
        docData.put("fecha", tv_fecha.getText().toString());
        docData.put("papeleta", tv_papeleta.getText().toString());
        docData.put("fijo", tv_fijo.getText().toString());
        docData.put("corrido1", tv_corrido.getText().toString());
        docData.put("corrido2", tv_corrido2.getText().toString());
        docData.put("tiro", spinner.getSelectedItem().toString());
        docData.put("fecha_orden", tv_fecha_orden.getText().toString());

        db.collection("resultados_bolita")
                .add(docData)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        Toast.makeText(agregarResultadoHoy.this, "AGREGADO EN MIAMI", Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w(TAG, "Error adding document", e);
                    }
                });


        //*ENVIAR RESULTADO A SERVIDOR EN CUBA
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());

        // Every value in the map is a String, so the request body is a flat JSON object with the
        // same seven keys as the Firestore document.
        JSONObject jsonObject = new JSONObject(docData);

        // The endpoint is the servidor_resultados string with "api/agregar-resultado" appended, so
        // that resource must end with a slash.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getString(R.string.servidor_resultados) + "api/agregar-resultado", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("error", response.toString());
                        Toast.makeText(agregarResultadoHoy.this, "AGREGADO EN CUBA", Toast.LENGTH_SHORT).show();
                        // This is the only place the screen closes. A Firestore success alone
                        // leaves the form open.
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a server error the form stays open with its values, and the failure is
                // recorded only in the log.
                error.printStackTrace();
                Log.e("error", String.valueOf(error.getMessage()));
            }
        });

        // Adding the request to the queue starts it. Volley delivers the response callbacks on the
        // main thread, which is what lets them show toasts and finish the activity.
        requestQueue.add(jsonObjectRequest);
    }
}
