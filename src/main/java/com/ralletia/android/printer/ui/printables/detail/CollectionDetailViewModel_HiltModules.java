/*
 * Holds the two module classes that register CollectionDetailViewModel. BindsModule binds the
 * concrete class as a ViewModel, and KeyModule supplies the class's fully qualified name as its
 * key.
 */
package com.ralletia.android.printer.ui.printables.detail;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("ALL")
public final class CollectionDetailViewModel_HiltModules {
  /**
   * A private constructor means the holder is only a namespace and is never instantiated.
   */
  private CollectionDetailViewModel_HiltModules() {
  }

  @SuppressWarnings("ALL")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CollectionDetailViewModel vm);
  }

  @SuppressWarnings("ALL")
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("ALL")
    public static String provide() {
      return "com.ralletia.android.printer.ui.printables.detail.CollectionDetailViewModel";
    }
  }
}
