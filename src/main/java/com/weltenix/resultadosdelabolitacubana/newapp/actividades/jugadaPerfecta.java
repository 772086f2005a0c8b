/*
 * Shows today's lucky play. On start it reads the lucky number stored for today and, when one
 * exists, allows a play of three random numbers from 1 to 100 (fijo, corrido, corrido2). Each play
 * is saved under today's date and appended to a stored history list. The first play of the day is
 * free. Later plays go through a dialog and a rewarded video: onUserEarnedReward sets video_visto,
 * and onRewardedAdClosed regenerates and saves only when that flag is 1. A play already saved for
 * today is redisplayed on reopening, and an adaptive banner ad is loaded last.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.modelo.resultadosHoyModelo;
import com.weltenix.resultadosdelabolitacubana.newapp.util.MisDatosGuardados;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class jugadaPerfecta extends AppCompatActivity {

    /**
     * Storage helper through which every read and write of the lucky number, today's play and the
     * play history goes.
     */
    MisDatosGuardados guardados;

    TextView tv_fijo, tv_corrido, tv_corrido2, tv_papeleta, tv_fecha;
    Button btn_ok, btn_generar_jugada, btn_historial_jugadas;

    /**
     * Set only in onCreate, when a lucky number is stored for today. While it is false, the
     * generate button does nothing.
     */
    boolean existe_numero_suerte_hoy = false;
    String fecha_hoy, fecha_hoy_nsuerte, fecha_orden;

    private RewardedAd rewardedAd;
    AdRequest adRequest;
    /**
     * Reward flag: onUserEarnedReward sets it to the reward amount when that amount is 1, and
     * onRewardedAdClosed reads it and puts it back to 0 after regenerating.
     */
    int video_visto = 0;

    ConstraintLayout anuncio_numero_suerte;

    private AdView adView;
    private RelativeLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jugada_perfecta);

        guardados = new MisDatosGuardados(this);

        tv_fecha = findViewById(R.id.tv_fecha);
        tv_papeleta = findViewById(R.id.tv_papeleta);
        tv_fijo = findViewById(R.id.tv_fijo);
        tv_corrido = findViewById(R.id.tv_corrido);
        tv_corrido2 = findViewById(R.id.tv_corrido2);
        btn_ok = findViewById(R.id.btn_ok);
        tv_fecha = findViewById(R.id.tv_fecha);
        btn_generar_jugada = findViewById(R.id.btn_generar_jugada);
        btn_historial_jugadas = findViewById(R.id.btn_historial_jugadas);
        anuncio_numero_suerte = findViewById(R.id.anuncio_numero_suerte);

        // The rewarded ad is created and loaded at start so it may already be loaded when the user
        // asks for another play. The same verification options are applied to any replacement ad
        // created later.
        rewardedAd = new RewardedAd(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId("userId")
                .build();
        rewardedAd.setServerSideVerificationOptions(options);

        adRequest = new AdRequest.Builder().build();
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }
        };
        rewardedAd.loadAd(adRequest, adLoadCallback);

        // Hidden by default. It is shown only when no lucky number is stored for today.
        anuncio_numero_suerte.setVisibility(View.GONE);
        // The day is formatted three ways. ddMMyyyy is the key for today's play, dd-MM-yyyy is the
        // key for the lucky number, and fecha_orden, in that same format, is stored in each play.
        fecha_hoy = new SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(new Date());
        fecha_hoy_nsuerte = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        fecha_orden = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // The header date is formatted with a fixed es_ES locale, so day and month names are
        // Spanish whatever the device language. This text later becomes each play's fecha.
        String date = new SimpleDateFormat("EEEE dd 'de' MMMM',' yyyy", new Locale("es", "ES")).format(new Date());
        tv_fecha.setText(date);

        // A stored value of 0 counts as no lucky number for today. Otherwise the value is read a
        // second time to display it.
        if(guardados.dameNumeroSuerteHoy(fecha_hoy_nsuerte) != 0){
            existe_numero_suerte_hoy = true;
            tv_papeleta.setText(String.valueOf(guardados.dameNumeroSuerteHoy(fecha_hoy_nsuerte)));
            anuncio_numero_suerte.setVisibility(View.GONE);
        }else{
            anuncio_numero_suerte.setVisibility(View.VISIBLE);
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the lucky-number screen and finishes this one, so Back does not return
                // here.
                Intent intent = new Intent(jugadaPerfecta.this, tuNumeroSuerteHoy.class);
                startActivity(intent);
                finish();
            }
        });

        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.btn_compartir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A plain-text share sent through a chooser, so the user picks the target app each
                // time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Números de la Bolita");
                intent.putExtra(Intent.EXTRA_TEXT, "Hola, te comparto la mejor app de Números de la Bolita. Descárgala en el siguiente Link: https://play.google.com/store/apps/details?id=com.weltenix.resultadosdelabolitacubana&hl=es-419");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hola, te comparto la APP Números de la Bolita: ");
                startActivity(Intent.createChooser(intent, "Números de la Bolita"));
            }
        });

        btn_generar_jugada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(existe_numero_suerte_hoy == true){
                    // No play stored under fecha_hoy means this is the first play of the day, and
                    // it costs nothing. Once it is saved, later taps on the same day take the else
                    // branch and get the video dialog.
                    if(guardados.dameJugadaPerfectaHoy(fecha_hoy) == null){
                        // Each number is drawn separately, so the three can repeat.
                        tv_fijo.setText(String.valueOf(dameUnNumero()));
                        tv_corrido.setText(String.valueOf(dameUnNumero()));
                        tv_corrido2.setText(String.valueOf(dameUnNumero()));

                        // The model is filled from the TextView texts, so what is stored matches
                        // what is shown. Papeleta is the lucky number displayed from storage.
                        resultadosHoyModelo model = new resultadosHoyModelo();
                        model.setFijo(tv_fijo.getText().toString());
                        model.setFecha(tv_fecha.getText().toString());
                        model.setCorrido(tv_corrido.getText().toString());
                        model.setCorrido2(tv_corrido2.getText().toString());
                        model.setPapeleta(tv_papeleta.getText().toString());
                        model.setFecha_orden(fecha_orden);

                        // The play is stored twice: as today's play under fecha_hoy, and as an
                        // entry in the history list, which is read whole, extended and written
                        // back whole.
                        guardados.guardarJugadaPerfecta(model, fecha_hoy);

                        // GUARDAR LISTA DE JUGADA SUERTE
                        List<resultadosHoyModelo> lista = guardados.dameListaJugadaPerfecta();
                        lista.add(model);

                        guardados.guardarJugadaPerfectaLista(lista);
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(jugadaPerfecta.this);
                        builder.setTitle("VOLVER GENERAR JUGADA");
                        builder.setMessage("Mira este breve video y podrás generar nuevamente.");

                        builder.setPositiveButton("VER VIDEO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                // isLoaded is false while a load is still pending or has failed,
                                // and after the ad has been shown.
                                if(rewardedAd.isLoaded()){
                                    Activity activityContext = jugadaPerfecta.this;

                                    // Regeneration waits for the ad to close, so the new numbers
                                    // appear once the video is dismissed. Closing without a reward
                                    // leaves video_visto at 0 and changes nothing.
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                                        @Override
                                        public void onRewardedAdOpened() {
                                            // Ad opened.
                                        }

                                        @Override
                                        public void onRewardedAdClosed() {
                                            // Ad closed.
                                            if(video_visto == 1){

                                                tv_fijo.setText(String.valueOf(dameUnNumero()));
                                                tv_corrido.setText(String.valueOf(dameUnNumero()));
                                                tv_corrido2.setText(String.valueOf(dameUnNumero()));

                                                // Same save as the free play. Today's play is stored
                                                // again under fecha_hoy, and the history gains
                                                // another entry, so every regeneration is kept.
                                                resultadosHoyModelo model = new resultadosHoyModelo();
                                                model.setFijo(tv_fijo.getText().toString());
                                                model.setFecha(tv_fecha.getText().toString());
                                                model.setCorrido(tv_corrido.getText().toString());
                                                model.setCorrido2(tv_corrido2.getText().toString());
                                                model.setPapeleta(tv_papeleta.getText().toString());
                                                model.setFecha_orden(fecha_orden);

                                                guardados.guardarJugadaPerfecta(model, fecha_hoy);

                                                // GUARDAR LISTA DE JUGADA SUERTE
                                                List<resultadosHoyModelo> lista = guardados.dameListaJugadaPerfecta();
                                                lista.add(model);
                                                guardados.guardarJugadaPerfectaLista(lista);

                                                // Reset so that a later ad closed without a reward
                                                // does not regenerate.
                                                video_visto = 0;

                                                Toast.makeText(jugadaPerfecta.this, "JUGADA GENERADA", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onUserEarnedReward(RewardItem rewardItem) {
                                            // User earned reward.
                                            if(rewardItem.getAmount() == 1){
                                                video_visto = rewardItem.getAmount();
                                            }
                                        }

                                        @Override
                                        public void onRewardedAdFailedToShow(AdError adError) {
                                            // Ad failed to display.
                                        }
                                    };
                                    // Showing uses up the loaded ad. The next request finds
                                    // isLoaded false and takes the else branch, which creates and
                                    // loads a new one.
                                    rewardedAd.show(activityContext, adCallback);

                                }else{
                                    Toast.makeText(jugadaPerfecta.this, "El video no está listo todavía, intente mas tarde.", Toast.LENGTH_SHORT).show();
                                    // un anuncio ya mostrado no vuelve a cargar: se pide uno nuevo
                                    rewardedAd = new RewardedAd(jugadaPerfecta.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                                    // The new instance replaces the field, so the next VER VIDEO
                                    // tap checks this ad's load state.
                                    rewardedAd.setServerSideVerificationOptions(options);
                                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                                        @Override
                                        public void onRewardedAdLoaded() {
                                            // Ad successfully loaded.
                                        }
                                    };
                                    rewardedAd.loadAd(adRequest, adLoadCallback);
                                }
                            }
                        });
                        // REGRESAR only closes the dialog. No play is generated.
                        builder.setNeutralButton("REGRESAR", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }

            }
        });

        btn_historial_jugadas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the play history and finishes this screen.
                Intent intent = new Intent(jugadaPerfecta.this, historialJugadaPerfecta.class);
                startActivity(intent);
                finish();
            }
        });

        // When a play is already saved for today, its numbers are shown on reopening. tv_fecha is
        // overwritten with the stored date text. The saved play is fetched twice, once to test and
        // once to read.
        if(guardados.dameJugadaPerfectaHoy(fecha_hoy) != null){
            resultadosHoyModelo modelo = guardados.dameJugadaPerfectaHoy(fecha_hoy);
            tv_fijo.setText(String.valueOf(modelo.getFijo()));
            tv_corrido.setText(String.valueOf(modelo.getCorrido()));
            tv_corrido2.setText(String.valueOf(modelo.getCorrido2()));
            tv_fecha.setText(String.valueOf(modelo.getFecha()));
            tv_papeleta.setText(String.valueOf(modelo.getPapeleta()));
        }

        // The banner is built in code: the AdView is added to the container, given an adaptive
        // size computed from the screen width, then loaded.
        this.adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.jugada_perfecta));
        adContainerView.addView(adView);

        // This local request shadows the adRequest field used by the rewarded ad, so the banner
        // gets its own request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * nextInt(100) returns 0 to 99, and adding 1 gives 1 to 100. For example, a draw of 0 gives 1
     * and a draw of 99 gives 100. A new Random is created on every call.
     */
    private int dameUnNumero(){
        Random rnd = new Random();
        int n = 100;//Catidad de numero posible a generar
        return  rnd.nextInt(n) + 1;
    }

    /**
     * The adaptive banner takes its width in dp, so the screen width in pixels is divided by
     * density and truncated. For example, 1080 px at density 2.75 gives 392.7, which becomes 392
     * dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
