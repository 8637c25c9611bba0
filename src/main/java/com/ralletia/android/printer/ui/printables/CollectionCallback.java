/*
 * Implements three callback interfaces in one class, and each uses the stored target differently.
 * onResult dispatches a launch result by kind: 0 goes to the collection screen and any other value
 * goes to the share screen. onComplete ignores the task and acts only on the stored target. then
 * turns a pending report task into a success flag.
 */
package com.ralletia.android.printer.ui.printables;

import android.util.Log;

import com.ralletia.android.printer.ui.share.ShareFragment;
import com.google.firebase.messaging.k0_2;
import com.google.firebase.messaging.l0_2;

import crashreports.SessionReport;

import java.io.File;

import launchresults.LaunchResult;
import launchresults.LaunchResultCallback;

import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;

public final class CollectionCallback implements LaunchResultCallback, TaskContinuation, TaskCompleteListener {
    public final Object target;
    public final int kind;

    public CollectionCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.kind;
        Object object = this.target;
        switch (i) {
            case 0:
                CollectionFragment.handleCollectionResult((CollectionFragment) object, (LaunchResult) obj);
                return;
            default:
                ShareFragment.handleShareResult((ShareFragment) object, (LaunchResult) obj);
                return;
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        l0_2.a_2 request = (l0_2.a_2) this.target;

        int i = k0_2.x;
        request.b.d(null);
    }

    @Override
    public final Object then(PendingTask task) {
        boolean isSuccessful = task.isSuccessful();
        boolean success = true;
        // Only a successful task has a result to cast; a failed task skips straight to returning
        // false.
        if (isSuccessful) {
            SessionReport report = (SessionReport) task.getResult();

            report.getSessionId();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // The report was handed over, so its file is no longer needed
            File reportFile = report.getReportFile();
            // The delete outcome only decides whether to log, so a failed delete still returns
            // true.
            boolean deleted = reportFile.delete();
            reportFile.getPath();
            if (deleted) {
                Log.isLoggable("FirebaseCrashlytics", 3);
            }
        }
        else {
            task.getException();
            success = false;
        }
        return success;
    }
}
