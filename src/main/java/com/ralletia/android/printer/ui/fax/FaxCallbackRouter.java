/*
 * Packs several small callbacks into one class. e and onResult dispatch on variant to static
 * handlers of the fax, print, scan and enter-code screens. The other three methods ignore variant
 * and treat target as a ScheduledFuture, an EventUploader or a CountDownLatch. Each variant must
 * be paired with a matching target, or the casts throw ClassCastException.
 */
package com.ralletia.android.printer.ui.fax;

import android.os.Bundle;

import androidx.fragment.app.q0_2;

import com.ralletia.android.printer.ui.print.PrintFragment;
import com.ralletia.android.printer.ui.scan.ScanFragment;
import com.ralletia.android.printer.ui.share.code.EnterCodeFragment;
import com.journeyapps.barcodescanner.u_2;

import concurrency.BackgroundExecutors;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import results.ResultCallback;
import results.ResultData;

import sync.SyncGuard;

import tasks.PendingTask;
import tasks.TaskCompletionListener;
import tasks.TaskContinuation;

import uploads.EventUploader;

public final class FaxCallbackRouter implements q0_2, ResultCallback, SyncGuard.Section, TaskContinuation, TaskCompletionListener {
    // Selects which of the merged callbacks this instance serves.
    public final int variant;
    public final Object target;

    public FaxCallbackRouter(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void e(Bundle bundle, String str) {
        int i = this.variant;
        Object obj = this.target;
        // Variant 0 goes to FaxFragment and any other value goes to PrintFragment, with the string
        // passed before the bundle.
        switch (i) {
            case 0:
                FaxFragment.onFaxOptionResult((FaxFragment) obj, str, bundle);
                break;
            default:
                PrintFragment.invokePhotoDialogResult((PrintFragment) obj, str, bundle);
                break;
        }
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        // Variant 2 hands a ResultData to ScanFragment. Every other value, 0 and 1 included,
        // treats the result as a u_2 for EnterCodeFragment.
        switch (i) {
            case 2:
                ScanFragment.onImageCaptureResult((ScanFragment) obj2, (ResultData) obj);
                return;
            default:
                EnterCodeFragment.handleScanResult((EnterCodeFragment) obj2, (u_2) obj);
                return;
        }
    }

    /**
     * When the task completes, the future is cancelled with false, so a run already under way is
     * not interrupted.
     */
    @Override
    public final void onComplete(PendingTask task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Runs cleanUp on the uploader's store and yields no value.
     */
    @Override
    public final Object execute() {
        ((EventUploader) this.target).store.cleanUp();
        return null;
    }

    @Override
    public final Object then(PendingTask task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = BackgroundExecutors.executor;
        // Counts the latch down once whatever the task's outcome, and the task's result is
        // dropped.
        latch.countDown();
        return null;
    }
}
