// Stand-in for AndroidPdfViewer's OnRenderListener (com.github.barteksc:android-pdf-viewer 2.x, not served).
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    /** Called once, when the document is first laid out; sizes are the first page's, in pixels. */
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
