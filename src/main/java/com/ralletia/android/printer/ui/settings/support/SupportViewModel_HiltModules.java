/*
 * Binds SupportViewModel to ViewModel and supplies its fully qualified class name as the string
 * key identifying it.
 */
package com.ralletia.android.printer.ui.settings.support;

import androidx.lifecycle.ViewModel;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SupportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.settings.support.SupportViewModel";
    }
  }
}
