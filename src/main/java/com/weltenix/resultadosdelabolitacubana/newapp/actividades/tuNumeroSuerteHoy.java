/*
 * Shows a daily lucky number from 1 to 100. Tapping the wheel spins it for three seconds, then a
 * random number is drawn, shown with the confetti panel, and stored under today's date. Reopening
 * the screen on the same day shows that number again without a spin. A new spin is offered only
 * after a rewarded video: the reward callback sets video_visto, and closing the video then hides
 * the result and spins again. The screen also loads an adaptive banner, opens the perfect-play
 * screen, and shares a download message through the system chooser.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltenix.resultadosdelabolitacubana.R;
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
import java.util.Locale;
import java.util.Random;

public class tuNumeroSuerteHoy extends AppCompatActivity {

    ImageView tv_atras, ruleta;

    Button btn_jugada_perfecta, btn_volver_girar;
    ConstraintLayout viewKonfetti;
    RotateAnimation rotate;
    MisDatosGuardados guardados;
    ConstraintLayout tv_resultado;
    TextView tv_numero;
    String fecha_hoy;

    /**
     * Set to 1 by the reward callback and read when the video closes to decide whether to spin
     * again; both result methods reset it to 0, so one video grants one spin.
     */
    int video_visto = 0;

    private RewardedAd rewardedAd;
    AdRequest adRequest;

    /**
     * Milliseconds between starting the spin and drawing the number; with the one-second turn set
     * in rotarRuleta, the wheel makes three full turns before the result appears.
     */
    private static final long DURACION_GIRO = 3000;
    private RelativeLayout adContainerView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu_numero_suerte_hoy);

        // One full turn around the wheel's own center, because both pivot values are half of the
        // view's size; duration and repeat are set each time rotarRuleta runs.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        viewKonfetti = findViewById(R.id.viewKonfetti);
        tv_resultado = findViewById(R.id.tv_resultado);
        tv_numero = findViewById(R.id.tv_numero);
        ruleta = findViewById(R.id.ruleta);
        btn_volver_girar = findViewById(R.id.btn_volver_girar);
        btn_jugada_perfecta = findViewById(R.id.btn_jugada_perfecta);

        rewardedAd = new RewardedAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setUserId("userId").build();
        rewardedAd.setServerSideVerificationOptions(options);
        adRequest = new AdRequest.Builder().build();
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }
        };
        rewardedAd.loadAd(adRequest, adLoadCallback);

        guardados = new MisDatosGuardados(tuNumeroSuerteHoy.this);
        // Hidden first, so the panel appears only when a number for today is already stored or
        // after a spin.
        ocultarResultado();

        // The key for today's number is the current date as day-month-year, so each calendar day
        // gets its own stored entry and a new day starts with no number.
        fecha_hoy = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // dameNumeroSuerteHoy returns 0 when nothing is stored for the key; drawn numbers run from
        // 1 to 100, so any nonzero value is a number already chosen today and is shown in place of
        // the wheel.
        if (guardados.dameNumeroSuerteHoy(fecha_hoy) != 0) {
            mostrarResultadoDirecto(String.valueOf(guardados.dameNumeroSuerteHoy(fecha_hoy)));
        }

        ruleta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotarRuleta();
            }
        });

        btn_volver_girar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(tuNumeroSuerteHoy.this);
                dialog.setTitle("VOLVER A GIRAR");
                dialog.setMessage("Mira este breve video y podrás girar nuevamente.");
                dialog.setPositiveButton("VER VIDEO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The video can be shown only once it has loaded; otherwise the user gets
                        // a message and a new ad is requested for a later attempt.
                        if (rewardedAd.isLoaded()) {
                            Activity activityContext = tuNumeroSuerteHoy.this;
                            RewardedAdCallback adCallback = new RewardedAdCallback() {
                                @Override
                                public void onRewardedAdOpened() {
                                    // Ad opened.
                                }

                                @Override
                                public void onRewardedAdClosed() {
                                    // Ad closed.
                                    if (video_visto == 1) {
                                        // Both result methods set the wheel to GONE, so the result
                                        // is hidden and the wheel made visible again before the
                                        // new spin starts; closing the video without a reward
                                        // leaves video_visto at 0 and the current result stays.
                                        ocultarResultado();
                                        ruleta.setVisibility(View.VISIBLE);
                                        rotarRuleta();
                                    }

                                }

                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem reward) {
                                    // User earned reward.
                                    if (reward.getAmount() == 1) {
                                        // Only an amount of exactly 1 counts; any other amount
                                        // leaves video_visto unchanged, so the close callback does
                                        // not respin.
                                        video_visto = reward.getAmount();
                                    }
                                }

                                @Override
                                public void onRewardedAdFailedToShow(AdError adError) {
                                    // Ad failed to display
                                }
                            };
                            rewardedAd.show(activityContext, adCallback);
                        } else {
                            Toast.makeText(tuNumeroSuerteHoy.this, "El video no está listo todavía, intente mas tarde.", Toast.LENGTH_SHORT).show();
                            // un anuncio ya mostrado no vuelve a cargar: se pide uno nuevo
                            rewardedAd = new RewardedAd(tuNumeroSuerteHoy.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                            rewardedAd.setServerSideVerificationOptions(options);
                            rewardedAd.loadAd(adRequest, new RewardedAdLoadCallback() {
                                @Override
                                public void onRewardedAdLoaded() {
                                    // Ad successfully loaded.
                                }
                            });
                        }


                    }
                });
                dialog.setNeutralButton("REGRESAR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                dialog.create().show();

            }
        });

        btn_jugada_perfecta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(tuNumeroSuerteHoy.this, jugadaPerfecta.class);
                startActivity(intent);
                // finish closes this screen, so going back from the perfect-play screen does not
                // return here.
                finish();
            }
        });

        tv_atras = findViewById(R.id.ic_menu);

        tv_atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageView btnCompartir = findViewById(R.id.btn_compartir);
        btnCompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.putExtra(Intent.EXTRA_SUBJECT,"Números de la Bolita");
                String body = "Hola, te comparto la mejor app de Números de la Bolita. Descárgala en el siguiente Link: https://play.google.com/store/apps/details?id=com.weltenix.resultadosdelabolitacubana&hl=es-419";
                intent.putExtra(Intent.EXTRA_TEXT,body);
                // Extras keep one value per key, so this subject replaces the one put above.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hola, te comparto la APP Números de la Bolita: ");
                startActivity(Intent.createChooser(intent, "Números de la Bolita"));
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);

        // The banner is created in code and added to the container; its size is set before loadAd,
        // so getAdSize runs first.
        adView = new AdView(tuNumeroSuerteHoy.this);
        adView.setAdUnitId(getString(R.string.numero_suerte_hoy));
        adContainerView.addView(adView);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest1);

    }

    /**
     * Converts the screen width from pixels to density-independent units, which the adaptive
     * banner size expects; for example, 1080 pixels at density 3.0 gives a width of 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void mostrarResultado() {
        viewKonfetti.setVisibility(View.VISIBLE);
        tv_resultado.setVisibility(View.VISIBLE);
        Random r = new Random();
        // nextInt(100) yields 0 to 99, so adding 1 gives 1 to 100; 0 is never drawn, which keeps 0
        // free to mean that no number is stored.
        int i1 = r.nextInt(100) + 1;
        tv_numero.setText(String.valueOf(i1));
        // Stops the endlessly repeating spin started in rotarRuleta before the wheel is hidden.
        ruleta.clearAnimation();
        ruleta.setVisibility(View.GONE);
        // Saved under today's date key so onCreate can restore it; a second spin on the same day
        // overwrites the earlier number.
        guardados.guardaNumeroSuerteHoy(fecha_hoy, i1);
        video_visto = 0;
    }

    /**
     * Shows a number already stored, without drawing or saving one; used when the screen opens on
     * a day that already has a number.
     */
    private void mostrarResultadoDirecto(String numero) {
        viewKonfetti.setVisibility(View.VISIBLE);
        tv_resultado.setVisibility(View.VISIBLE);
        tv_numero.setText(numero);
        ruleta.setVisibility(View.GONE);
        video_visto = 0;
    }

    private void ocultarResultado() {
        viewKonfetti.setVisibility(View.GONE);
        tv_resultado.setVisibility(View.GONE);
    }

    private void rotarRuleta() {
        // mientras gira, otro toque no pide otro sorteo
        ruleta.setClickable(false);
        // Each turn takes one second at constant speed and repeats without end; only
        // mostrarResultado stops it.
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);

        ruleta.startAnimation(rotate);
        // After DURACION_GIRO, mostrarResultado runs on the looper of the calling thread, which is
        // the UI thread here, so it can change the views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mostrarResultado();

            }
        }, DURACION_GIRO);
    }
}
