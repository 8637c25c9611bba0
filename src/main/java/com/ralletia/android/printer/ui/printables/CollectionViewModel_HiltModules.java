/*
 * Gives Hilt the collection view model's key, which is its fully qualified class name, and an
 * abstract binding that exposes the view model as a ViewModel.
 */
package com.ralletia.android.printer.ui.printables;

import androidx.lifecycle.ViewModel;

public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.printables.CollectionViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CollectionViewModel viewModel);
  }
}
