/*
 * Holds two module shapes for SettingViewModel: one binds it as a ViewModel and one supplies its
 * key string.
 */
package com.ralletia.android.printer.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SettingViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.ralletia.android.printer.ui.settings.SettingViewModel";
    }
  }

  /**
   * Private constructor; the class only groups the nested modules.
   */
  private SettingViewModel_HiltModules() {
  }
}
