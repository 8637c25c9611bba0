/*
 * Supplies the FaxViewModel key string through one shared factory instance that is created lazily.
 */
package com.ralletia.android.printer.ui.fax;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FaxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created at that point
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FaxViewModel_HiltModules.KeyModule.provide();
    // Throws if the module returns null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final FaxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaxViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
