/*
 * Injects DocumentPreviewActivity through Hilt once a context is available. The constructor
 * registers a listener that calls inject, and the injected flag turns any later call into a no-op.
 */
package com.ralletia.android.printer.ui.scan.detail;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_DocumentPreviewActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_DocumentPreviewActivity(int contentLayoutId) {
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
    if (!injected) {
      // The flag is set first, so an inject call made during injection does nothing.
      injected = true;
      ((DocumentPreviewActivity_GeneratedInjector) generatedComponent()).injectDocumentPreviewActivity(
          (DocumentPreviewActivity) this);
    }
  }
}
