package com.weltenix.resultadosdelabolitacubana.actividades;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.weltenix.resultadosdelabolitacubana.R;

/**
 * Shows the results page, whose address comes from the pagina_resultados string.
 */
public class visualURL extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visual_url);

        webView = findViewById(R.id.webview);
        // los enlaces se abren dentro de la misma vista
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.pagina_resultados));
    }
}
