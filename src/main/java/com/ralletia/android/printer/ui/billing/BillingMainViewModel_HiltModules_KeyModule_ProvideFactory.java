/*
 * Supplies BillingMainViewModel's key string as a Dagger factory. create() always hands back one
 * shared instance held in InstanceHolder, and both get() and the static provide() return the key
 * from KeyModule after a null check.
 */
package com.ralletia.android.printer.ui.billing;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BillingMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only initialised on first access, so the shared instance is created
    // lazily without any locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BillingMainViewModel_HiltModules.KeyModule.provide();
    // A null key throws here instead of being returned to the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BillingMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
