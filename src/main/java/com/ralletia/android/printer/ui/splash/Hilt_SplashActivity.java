/*
 * Injects the splash activity's dependencies once, as soon as it has a context. The constructor
 * registers a context-available listener, and that listener calls inject.
 */
package com.ralletia.android.printer.ui.splash;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SplashActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_SplashActivity(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener exists before the activity's first
        // context-available callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes repeated callbacks harmless; only the first one injects.
        if (!injected) {
            injected = true;
            ((SplashActivity_GeneratedInjector) generatedComponent())
                    .injectSplashActivity((SplashActivity) this);
        }
    }
}
