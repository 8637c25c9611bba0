/*
 * Dagger factory for the view model's string key. create() hands out one shared instance, and both
 * get() and the static provide() return the KeyModule string.
 */
package com.ralletia.android.printer.ui.print.add;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AddPrintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPrintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Returns the same string as KeyModule.provide(), after it has been passed to checkNotNullFromProvides.
    String key = AddPrintViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null, so callers of get() never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazily builds the single factory the first time create() reaches this holder.
   */
  public static final class InstanceHolder {
    private static final AddPrintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPrintViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
