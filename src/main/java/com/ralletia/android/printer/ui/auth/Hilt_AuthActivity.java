/*
 * Base for AuthActivity that runs Hilt field injection once a context becomes available. The
 * constructor registers a listener, and inject casts the component to
 * AuthActivity_GeneratedInjector and injects this activity, with a flag keeping it to at most one
 * pass.
 */
package com.ralletia.android.printer.ui.auth;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Clase abstracta para AuthActivity se usa para inyectar las dependencias de AuthActivity con Hilt
 */
public abstract class Hilt_AuthActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AuthActivity(int contentLayoutId) {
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
      // The flag is set before injecting, so a repeated or re-entrant call does nothing.
      injected = true;
      ((AuthActivity_GeneratedInjector) generatedComponent()).injectAuthActivity((AuthActivity) this);
    }
  }
}
