/*
 * Holds the module classes that register PrinterRequestViewModel. BindsModule binds it as a
 * ViewModel, and KeyModule returns its fully qualified class name as its key.
 */
package com.ralletia.android.printer.ui.printer;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("ALL")
public final class PrinterRequestViewModel_HiltModules {
  /**
   * A private constructor keeps this holder from ever being instantiated.
   */
  private PrinterRequestViewModel_HiltModules() {
  }

  @SuppressWarnings("ALL")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrinterRequestViewModel vm);
  }

  @SuppressWarnings("ALL")
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("ALL")
    public static String provide() {
      return "com.ralletia.android.printer.ui.printer.PrinterRequestViewModel";
    }
  }
}
