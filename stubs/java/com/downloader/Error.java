// Stand-in for PRDownloader's Error (com.mindorks.android:prdownloader, not served): why a download
// failed, an HTTP error status or a connection/file failure.
package com.downloader;

public final class Error {
    private final int responseCode;
    private final Throwable cause;

    public Error(int responseCode, Throwable cause) {
        this.responseCode = responseCode;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return cause != null ? "Download error: " + cause : "Download error: HTTP " + responseCode;
    }
}
