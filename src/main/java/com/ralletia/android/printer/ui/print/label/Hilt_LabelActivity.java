/*
 * Injects LabelActivity's members from its component, through a listener the constructor registers
 * that fires once the activity has a context.
 */
package com.ralletia.android.printer.ui.print.label;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralletia.android.printer.ui.base.BaseActivity;

/**
 * Base for LabelActivity that injects it once, when a context first becomes available.
 */
public abstract class Hilt_LabelActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_LabelActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    // Guards against a second injection when inject is called again after the listener has run.
    if (!injected) {
      injected = true;
      ((LabelActivity_GeneratedInjector) generatedComponent()).injectLabelActivity((LabelActivity) this);
    }
  }
}
