/*
 * Dagger factory for the ShareViewModel key string. It delegates to KeyModule and checks that the
 * result is not null.
 */
package com.ralletia.android.printer.ui.share;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so one shared instance is created lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ShareViewModel_HiltModules.KeyModule.provide();
    // Fails if the module returns null rather than handing null on to dependants.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
