/*
 * Injects the collection detail activity once. The constructor registers a listener that calls
 * inject when the activity's context becomes available during creation.
 */
package com.ralletia.android.printer.ui.printables;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_CollectionDetailActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_CollectionDetailActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later context callback does nothing.
            injected = true;
            ((CollectionDetailActivity_GeneratedInjector)generatedComponent()).injectCollectionDetailActivity(((CollectionDetailActivity) this));
        }
    }
}
