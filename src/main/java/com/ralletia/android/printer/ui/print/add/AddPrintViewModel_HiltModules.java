/*
 * Holds AddPrintViewModel's two modules. BindsModule maps the view model to the ViewModel type,
 * and KeyModule supplies the view model's fully qualified class name as its string key.
 */
package com.ralletia.android.printer.ui.print.add;

import androidx.lifecycle.ViewModel;

public final class AddPrintViewModel_HiltModules {
  private AddPrintViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddPrintViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.print.add.AddPrintViewModel";
    }
  }
}
