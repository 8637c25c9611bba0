/*
 * Supplies the BrandViewModel key string as a Dagger factory by delegating to KeyModule.provide,
 * and shares one stateless instance.
 */
package com.ralletia.android.printer.ui.settings.compatible.brand;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the single instance is created lazily without any
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BrandViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module ever returns null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
