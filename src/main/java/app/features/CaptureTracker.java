/*
 * Tracks capture requests still in flight and lets callers wait for them all. Futures sit in a
 * synchronized list, and waitForPendingCaptures merges a snapshot of them into one future yielding
 * null. Each PendingCaptureCallback gets its completer through CallbackAdapter kind 0 and
 * completes it on the first camera event of any kind. ScanResultDeliverer kind 0 removes a
 * finished future from the list.
 */
package app.features;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

import e0.o1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureTracker {

    /**
     * Synchronized so camera threads and callers can add and remove concurrently;
     * waitForPendingCaptures copies it before use, so later changes don't affect a wait already
     * started.
     */
    public final List<wa.a_2<Void>> pendingCaptures = Collections.synchronizedList(new ArrayList());
    public final boolean afSupported;

    public CaptureTracker(@NonNull o1_2 componentLookup) {
        // True when the lookup reports either x.i_2 or x.x_2.
        this.afSupported = componentLookup.a(x.i_2.class)
                || componentLookup.a(x.x_2.class);
    }

    @NonNull
    public final wa.a_2<Void> waitForPendingCaptures() {
        List pendingCaptures = this.pendingCaptures;
        // An empty list yields an already completed null future; otherwise the copied futures are
        // combined and mapped to null by ResultMapper kind 0, with g0.a_2.a() as the last
        // argument.
        return pendingCaptures.isEmpty()
                ? h0.i_2.c(null)
                : h0.i_2.d(h0.i_2.g(h0.i_2.f(new ArrayList(pendingCaptures)), new ResultMapper(0),
                        g0.a_2.a()));
    }

    public static final class PendingCaptureCallback extends CameraCaptureSession.CaptureCallback {

        /**
         * Received from CallbackAdapter when the future is built; cleared after the first
         * completion, so later events do nothing.
         */
        public w0.b_2.a_2<Void> completer;
        @NonNull
        public final wa.a_2<Void> future;

        public final void completePending() {
            w0.b_2.a_2<Void> completer = this.completer;
            if (completer != null) {
                completer.a(null);
                this.completer = null;
            }
        }

        @Override
        public final void onCaptureCompleted(
                @NonNull CameraCaptureSession cameraCaptureSession,
                @NonNull CaptureRequest captureRequest,
                @NonNull TotalCaptureResult totalCaptureResult) {
            completePending();
        }

        @Override
        public final void onCaptureFailed(
                @NonNull CameraCaptureSession cameraCaptureSession,
                @NonNull CaptureRequest captureRequest,
                @NonNull CaptureFailure captureFailure) {
            completePending();
        }

        @Override
        public final void onCaptureSequenceAborted(
                @NonNull CameraCaptureSession cameraCaptureSession,
                int i) {
            completePending();
        }

        @Override
        public final void onCaptureSequenceCompleted(
                @NonNull CameraCaptureSession cameraCaptureSession,
                int i,
                long j) {
            completePending();
        }

        @Override
        public final void onCaptureStarted(
                @NonNull CameraCaptureSession cameraCaptureSession,
                @NonNull CaptureRequest captureRequest,
                long j,
                long j2) {
            // Even the start event completes the future, so it ends at whichever event comes
            // first, and the later ones find the completer null.
            completePending();
        }

        public PendingCaptureCallback() {
            // CallbackAdapter kind 0 stores the completer into this callback's completer field.
            this.future = w0.b_2.a(new CallbackAdapter(0, this));
        }
    }
}
