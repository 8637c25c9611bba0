/*
 * Injects the quiz activity's members through Hilt. The constructor registers a listener that
 * calls inject when the activity's context becomes available, and the injected flag keeps
 * injection to one pass. inject casts this to QuizzActivity, so that must be the concrete
 * subclass.
 */
package com.ralletia.android.printer.ui.print.quizz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ralletia.android.printer.ui.base.BaseActivity;

public abstract class Hilt_QuizzActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_QuizzActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so any repeat call returns without touching the component.
            injected = true;
            QuizzActivity_GeneratedInjector injector = ((QuizzActivity_GeneratedInjector) generatedComponent());
            injector.injectQuizzActivity((QuizzActivity) this);
        }
    }
}
