/*
 * Groups the two binding pieces for PrintViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.ralletia.android.printer.ui.print;

import androidx.lifecycle.ViewModel;

public final class PrintViewModel_HiltModules {
  private PrintViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrintViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.print.PrintViewModel";
    }
  }
}
