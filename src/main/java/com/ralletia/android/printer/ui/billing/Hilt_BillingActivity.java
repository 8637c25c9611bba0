/*
 * Adds Hilt injection for BillingActivity on top of BaseActivity, using the component that
 * Hilt_BaseActivity manages.
 */
package com.ralletia.android.printer.ui.billing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralletia.android.printer.ui.base.BaseActivity;

public abstract class Hilt_BillingActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_BillingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The parent constructor has already registered its own listener that calls the overridden
    // inject(), so the injected flag makes the second call a no-op.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BillingActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Overrides the parent's inject() without calling it, so only injectBillingActivity runs for
    // this activity.
    if (!injected) {
      injected = true;
      ((BillingActivity_GeneratedInjector) this.generatedComponent()).injectBillingActivity((BillingActivity) this);
    }
  }
}
