// Stand-in for PRDownloader's DownloadRequest (com.mindorks.android:prdownloader, not served).
// start() downloads the URL with HttpURLConnection on a background thread into dirPath/fileName
// (written to fileName.temp, then renamed) and reports the outcome on the main looper.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadRequest {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final DownloadRequestBuilder builder;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public int start(OnDownloadListener listener) {
        // Ids come from a per-process counter, so the same URL and path get a new id on each call;
        // the library derives the id from URL, directory and file name.
        int id = IDS.incrementAndGet();
        Thread thread = new Thread(() -> {
            Error error = download();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (error == null) listener.onDownloadComplete();
                else listener.onError(error);
            });
        }, "PRDownloader-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    private Error download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) return new Error(code, null);
            File dir = new File(builder.dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't make " + dir);
            File temp = new File(dir, builder.fileName + ".temp");
            // Always restarts from byte zero, overwriting any .temp file; the library can resume a
            // partial .temp file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            File target = new File(dir, builder.fileName);
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("can't write " + target);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return new Error(0, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
