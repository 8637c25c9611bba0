/*
 * Pairs BrandViewModel with Hilt. BindsModule exposes it as a plain ViewModel, and KeyModule
 * supplies the string key that names it.
 */
package com.ralletia.android.printer.ui.settings.compatible.brand;

import androidx.lifecycle.ViewModel;

public final class BrandViewModel_HiltModules {
  private BrandViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BrandViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The fully qualified class name of BrandViewModel.
      return "com.ralletia.android.printer.ui.settings.compatible.brand.BrandViewModel";
    }
  }
}
