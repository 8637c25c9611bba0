/*
 * Wraps KeyModule's class-name key in a Dagger Factory<String>. get() and the static provide()
 * both return the key after a null check, and create() returns a single shared instance that is
 * held lazily in InstanceHolder.
 */
package com.ralletia.android.printer.ui.printer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrinterRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrinterRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PrinterRequestViewModel_HiltModules.KeyModule.provide();
    // A null key from the module throws here instead of entering the graph.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder, relying on the JVM's class-initialisation
     * guarantee rather than on explicit locking.
     */
    private static final PrinterRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterRequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
