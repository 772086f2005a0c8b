// Stand-in for AndroidPdfViewer in this project (plain own code, not the real library).
package com.github.barteksc.pdfviewer.listener;

/**
 * Told once the document is opened, with its number of pages.
 */
public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
