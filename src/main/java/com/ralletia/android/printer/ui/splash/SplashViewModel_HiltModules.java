/*
 * Groups the binding of SplashViewModel as a ViewModel with the string key that identifies it.
 */
package com.ralletia.android.printer.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel splashViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is SplashViewModel's fully qualified class name.
      return "com.ralletia.android.printer.ui.splash.SplashViewModel";
    }
  }
}
