/*
 * Stand-in for the print spooler: a Robolectric shadow of android.print.PrintManager. Under Robolectric
 * PrintManager.print returns null and never calls the adapter; this shadow records each print call and
 * drives the adapter as the spooler does (onStart, onLayout, onWrite into a temp PDF file, onFinish) on
 * the calling thread's looper, so a test reads what the job printed. With a paused main looper a test must
 * idle it (and wait for an adapter's own threads) before the output is there.
 */
package host.shadows;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PrintManager.class)
public class ShadowPrintManager {

    /** One print call: what was asked, and what the adapter wrote. */
    public static final class PrintCall {
        public final String jobName;
        public final PrintDocumentAdapter adapter;
        public final PrintAttributes attributes;
        public volatile File output;
        public volatile PrintDocumentInfo info;
        /** "pending", then "written", "failed" or "cancelled". */
        public volatile String state = "pending";
        public volatile String message;
        public volatile boolean written;

        PrintCall(String jobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            this.jobName = jobName;
            this.adapter = adapter;
            this.attributes = attributes;
        }

        public boolean isDone() {
            return !"pending".equals(state);
        }
    }

    private static final List<PrintCall> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static List<PrintCall> calls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    public static void reset() {
        CALLS.clear();
    }

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        PrintCall call = new PrintCall(printJobName, documentAdapter, attributes);
        CALLS.add(call);
        // A null adapter is recorded as failed and gives null here, where the platform's print
        // throws IllegalArgumentException.
        if (documentAdapter == null) {
            call.state = "failed";
            call.message = "no document adapter";
            return null;
        }
        // The adapter runs on the calling thread's looper when that thread has one, where the
        // platform calls it on the main thread.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Spool(call, new Handler(looper), completed(attributes)).start();
        return null;
    }

    /** The attributes a PDF printer completes a request to: A4 unless a size is given, 300 dpi, no margins. */
    static PrintAttributes completed(PrintAttributes given) {
        PrintAttributes.MediaSize size = given != null ? given.getMediaSize() : null;
        if (size == null || size.getId().startsWith("UNKNOWN_")) {
            size = size == null || size.isPortrait()
                    ? PrintAttributes.MediaSize.ISO_A4 : PrintAttributes.MediaSize.ISO_A4.asLandscape();
        }
        PrintAttributes.Builder builder = new PrintAttributes.Builder()
                .setMediaSize(size)
                .setResolution(new PrintAttributes.Resolution("pdf", "PDF", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .setColorMode(given != null && given.getColorMode() != 0
                        ? given.getColorMode() : PrintAttributes.COLOR_MODE_COLOR);
        if (given != null && given.getDuplexMode() != 0) {
            builder.setDuplexMode(given.getDuplexMode());
        }
        return builder.build();
    }

    /** One job's run through the adapter; every adapter call happens on the handler's thread. */
    private static final class Spool {
        private final PrintCall call;
        private final Handler handler;
        private final PrintAttributes attributes;
        /**
         * Nothing here ever cancels this signal, so an adapter sees a cancellation only if it
         * reports one itself; the platform's spooler cancels it when the job is cancelled.
         */
        private final CancellationSignal cancellation = new CancellationSignal();
        private ParcelFileDescriptor destination;

        Spool(PrintCall call, Handler handler, PrintAttributes attributes) {
            this.call = call;
            this.handler = handler;
            this.attributes = attributes;
        }

        void start() {
            handler.post(() -> {
                call.adapter.onStart();
                Bundle extras = new Bundle();
                // Only one non-preview layout is done, where the platform's print dialog first
                // lays out for its preview with this extra set to true.
                extras.putBoolean(PrintDocumentAdapter.EXTRA_PRINT_PREVIEW, false);
                call.adapter.onLayout(null, attributes, cancellation, new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        call.info = info;
                        handler.post(Spool.this::write);
                    }

                    @Override
                    public void onLayoutFailed(CharSequence error) {
                        handler.post(() -> finish("failed", error));
                    }

                    @Override
                    public void onLayoutCancelled() {
                        handler.post(() -> finish("cancelled", null));
                    }
                }, extras);
            });
        }

        private void write() {
            try {
                File file = File.createTempFile("print-", ".pdf");
                file.deleteOnExit();
                call.output = file;
                destination = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                        | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
            } catch (IOException e) {
                finish("failed", e.toString());
                return;
            }
            call.adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, destination, cancellation,
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            handler.post(() -> finish("written", null));
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            handler.post(() -> finish("failed", error));
                        }

                        @Override
                        public void onWriteCancelled() {
                            handler.post(() -> finish("cancelled", null));
                        }
                    });
        }

        private void finish(String state, CharSequence message) {
            if (destination != null) {
                try {
                    destination.close();
                } catch (IOException ignored) {
                    // the file stays as written
                }
            }
            call.message = message != null ? message.toString() : null;
            call.written = "written".equals(state);
            call.adapter.onFinish();
            call.state = state;
        }
    }
}
