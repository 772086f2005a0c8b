package com.weltenix.resultadosdelabolitacubana;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.weltenix.resultadosdelabolitacubana.adOpen.AppOpenManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * Application class named in the manifest. It sets up FirebaseApp and the app-open ad manager
 * before any screen starts.
 */
public class Aplicacion extends Application {

    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // FirebaseApp se inicia una sola vez, con los datos de los recursos
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.firebase_app_id))
                    .setApiKey(getString(R.string.firebase_api_key))
                    .setProjectId(getString(R.string.firebase_project_id))
                    .build());
        }

        // el anuncio de apertura escucha cada vuelta de la app al frente
        appOpenManager = new AppOpenManager(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
