/*
 * Groups two module shapes for CompatibleViewModel: one binds it as a ViewModel and one supplies
 * its key string.
 */
package com.ralletia.android.printer.ui.settings.compatible;

import androidx.lifecycle.ViewModel;

public final class CompatibleViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompatibleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key equals the view model's fully qualified class name.
      return "com.ralletia.android.printer.ui.settings.compatible.CompatibleViewModel";
    }
  }

  /**
   * Private constructor; the class only holds the nested modules.
   */
  private CompatibleViewModel_HiltModules() {
  }
}
