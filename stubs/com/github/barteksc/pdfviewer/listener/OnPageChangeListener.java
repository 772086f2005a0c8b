// Stand-in for AndroidPdfViewer in this project (plain own code, not the real library).
package com.github.barteksc.pdfviewer.listener;

/**
 * Told of the page shown (zero-based) each time it changes, and once at load.
 */
public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
