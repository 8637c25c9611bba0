/*
 * Holds the two Hilt module shapes for CoverViewModel. BindsModule maps the concrete view model to
 * ViewModel, and KeyModule returns the class name string used as its key. The private constructors
 * block instantiation.
 */
package com.ralletia.android.printer.ui.fax.cover;

import androidx.lifecycle.ViewModel;

public final class CoverViewModel_HiltModules {
  private CoverViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CoverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Key under which CoverViewModel is registered with Hilt.
    public static String provide() {
      return "com.ralletia.android.printer.ui.fax.cover.CoverViewModel";
    }
  }
}
