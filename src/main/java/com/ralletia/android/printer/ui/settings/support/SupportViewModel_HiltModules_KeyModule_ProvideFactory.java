/*
 * Supplies the support view model's string key as a Factory. get() defers to provide(), which
 * reads KeyModule.provide() and fails through checkNotNull on null.
 */
package com.ralletia.android.printer.ui.settings.support;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SupportViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Holds one shared instance, created the first time create() runs.
   */
  public static final class InstanceHolder {
    private static final SupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
