/*
 * Groups two Hilt module holders for ForgotViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the key string.
 */
package com.ralletia.android.printer.ui.auth;

import androidx.lifecycle.ViewModel;

/**
 * Clase de los Module usados por Hilt
 */
public final class ForgotViewModel_HiltModules {
  private ForgotViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ForgotViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.ralletia.android.printer.ui.auth.ForgotViewModel";
    }
  }
}
