/*
 * Exposes the AddRecipientViewModel key string as a Factory. get() and the static provide() both
 * return the KeyModule value after a null check.
 */
package com.ralletia.android.printer.ui.fax.recipients;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AddRecipientViewModel_HiltModules.KeyModule.provide();
    // Throws if the module ever yields null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
