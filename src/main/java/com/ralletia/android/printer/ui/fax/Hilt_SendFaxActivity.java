/*
 * Injects SendFaxActivity once through Hilt.
 */
package com.ralletia.android.printer.ui.fax;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SendFaxActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SendFaxActivity(int i) {
    super(i);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection runs when the context becomes available. The
    // injected flag keeps any later call from injecting again.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SendFaxActivity_GeneratedInjector) generatedComponent()).injectSendFaxActivity(((SendFaxActivity) this));
    }
  }
}
