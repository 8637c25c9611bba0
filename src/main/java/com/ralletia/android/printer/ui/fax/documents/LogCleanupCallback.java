/*
 * Serves both as an event-store transaction function and as an activity result callback. Which
 * method runs decides how target is cast, so each instance must be built with the target type its
 * caller expects.
 */
package com.ralletia.android.printer.ui.fax.documents;

import android.database.sqlite.SQLiteDatabase;

import activityresult.ActivityResultCallback;

import persistence.SQLiteEventStore;

/**
 * Shared lambda body: either resets the dropped-event metrics of an event store,
 * or forwards a photo capture result to AddDocumentsFragment.
 */
public final class LogCleanupCallback implements ActivityResultCallback, SQLiteEventStore.Function {
    public final Object target;

    public LogCleanupCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object p1) {
        SQLiteEventStore store = (SQLiteEventStore) target;
        SQLiteDatabase database = (SQLiteDatabase) p1;
        // Deletes every dropped-event row first, then stamps the store clock's current time as the
        // last metrics upload; the function result is always null.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void onActivityResult(Object p1) {
        AddDocumentsFragment.onPhotoCaptured((AddDocumentsFragment) target, (Boolean) p1);
    }
}
