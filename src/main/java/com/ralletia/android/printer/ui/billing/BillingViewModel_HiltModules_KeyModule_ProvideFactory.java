/*
 * Supplies BillingViewModel's key string as a Dagger factory. create() returns one shared instance
 * from InstanceHolder, and get() and provide() both return the KeyModule key after a null check.
 */
package com.ralletia.android.printer.ui.billing;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy and lock-free: InstanceHolder is only initialised on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BillingViewModel_HiltModules.KeyModule.provide();
    // Throws if the key method ever returns null, instead of passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
