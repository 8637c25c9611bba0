/*
 * Groups two Hilt module holders for AuthViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as a key string.
 */
package com.ralletia.android.printer.ui.auth;

import androidx.lifecycle.ViewModel;

/**
 * Clase de los Module usados por Hilt
 */
public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AuthViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.ralletia.android.printer.ui.auth.AuthViewModel";
    }
  }
}
