/*
 * Injects the activity once, triggered when its context becomes available, using the component
 * that its base class exposes.
 */
package com.ralletia.android.printer.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralletia.android.printer.ui.base.BaseActivity;

public abstract class Hilt_SettingActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SettingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the listener is in place before the context-available
    // callback fires.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps a repeated callback or a direct call from injecting twice.
    if (!injected) {
      injected = true;
      ((SettingActivity_GeneratedInjector) generatedComponent()).injectSettingActivity((SettingActivity) this);
    }
  }
}
