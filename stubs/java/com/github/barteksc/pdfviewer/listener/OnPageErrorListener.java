// Stand-in for AndroidPdfViewer's OnPageErrorListener (com.github.barteksc:android-pdf-viewer 2.x, not served).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
