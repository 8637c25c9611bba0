/*
 * Hilt base for the share request detail activity: the constructor registers a listener that calls
 * inject once the activity's context is available.
 */
package com.ralletia.android.printer.ui.share.detail.request;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ShareRequestDetailActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_ShareRequestDetailActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ShareRequestDetailActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Returns early once injected, so the listener firing again does not inject a second time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ShareRequestDetailActivity_GeneratedInjector) generatedComponent()).injectShareRequestDetailActivity((ShareRequestDetailActivity) this);
    }
}
