/*
 * Routes results for the fax and scan screens by variant, passes bundles on to a relay's receiver,
 * and copies a finished task's outcome into a TaskResultSource. Only onResult reads variant; the
 * other methods cast target directly.
 */
package com.ralletia.android.printer.ui.fax;

import android.os.Bundle;

import bundles.BundleReceiver;

import com.ralletia.android.printer.ui.scan.ScanFragment;

import concurrency.BackgroundExecutors;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import relays.BundleRelay;

import results.ResultCallback;
import results.ResultData;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskResultSource;

public final class FaxResultRouter implements ResultCallback, BundleReceiver, TaskContinuation {
    // Selects which of the merged callbacks this instance serves.
    public final int variant;
    public final Object target;

    public FaxResultRouter(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((BundleRelay) this.target).receiver.onBundle(bundle);
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        // Variant 0 gives an activity ResultData to FaxFragment. Any other value gives a
        // permission Map to ScanFragment.
        switch (i) {
            case 0:
                FaxFragment.onActivityResult((FaxFragment) obj2, (ResultData) obj);
                return;
            default:
                ScanFragment.onRequestPermissionsResult((ScanFragment) obj2, (Map) obj);
                return;
        }
    }

    @Override
    public final Object then(PendingTask task) {
        TaskResultSource source = (TaskResultSource) this.target;
        ExecutorService executor = BackgroundExecutors.executor;
        // A successful task sets the result. Otherwise its exception is set, and a failed task
        // that has no exception throws NullPointerException here instead.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        source.setException(exception);
        return null;
    }
}
