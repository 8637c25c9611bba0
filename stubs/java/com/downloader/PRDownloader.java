// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): a small HTTP file
// downloader. Downloads run on a background thread; see request.DownloadRequest.
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    private PRDownloader() {
    }

    /** Nothing to set up: each download opens its own connection. */
    public static void initialize(Context context) {
    }
}
