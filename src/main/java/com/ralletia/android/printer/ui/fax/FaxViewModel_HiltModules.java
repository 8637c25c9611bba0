/*
 * Holds the Hilt modules for FaxViewModel: KeyModule supplies its key and BindsModule binds it as
 * a ViewModel.
 */
package com.ralletia.android.printer.ui.fax;

import androidx.lifecycle.ViewModel;

public final class FaxViewModel_HiltModules {
  private FaxViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name.
      return "com.ralletia.android.printer.ui.fax.FaxViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FaxViewModel vmodel);
  }
}
