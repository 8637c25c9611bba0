/*
 * Base activity that injects its members once a context is available. The constructor registers a
 * listener that calls inject. The injected flag ensures that the injection work runs once per
 * instance, however often inject is called.
 */
package com.ralletia.android.printer.ui.tutorial;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_TutorialActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_TutorialActivity(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injecting, so a call made again during injection returns early.
        injected = true;
        ((TutorialActivity_GeneratedInjector)this.generatedComponent()).injectTutorialActivity(((TutorialActivity)this));
    }

}
