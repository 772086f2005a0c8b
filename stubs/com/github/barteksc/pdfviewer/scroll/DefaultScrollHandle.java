// Stand-in for AndroidPdfViewer in this project (plain own code, not the real library).
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The page marker at the edge of the PDFView: a small box showing the page number counted from
 * one. PDFView places it on its right edge, or on its bottom edge when pages go sideways.
 */
public class DefaultScrollHandle extends RelativeLayout {

    private final TextView textView;

    public DefaultScrollHandle(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        int margen = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(margen, margen / 2, margen, margen / 2);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds the marker to its PDFView (called by PDFView only). */
    public void colocarEn(ViewGroup pdfView, boolean horizontal) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(horizontal ? ALIGN_PARENT_BOTTOM : ALIGN_PARENT_RIGHT);
        params.addRule(horizontal ? CENTER_HORIZONTAL : CENTER_VERTICAL);
        pdfView.addView(this, params);
    }

    /** Shows the zero-based page as a number from one. */
    public void ponerPagina(int pagina) {
        textView.setText(String.valueOf(pagina + 1));
    }
}
