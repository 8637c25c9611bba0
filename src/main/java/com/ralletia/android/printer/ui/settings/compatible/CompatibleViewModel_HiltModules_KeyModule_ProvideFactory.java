/*
 * Exposes the CompatibleViewModel key string as a Provider. get and provide both return the value
 * from KeyModule after a not-null check, and create always returns the same shared instance.
 */
package com.ralletia.android.printer.ui.settings.compatible;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompatibleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompatibleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CompatibleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built only when create first loads this holder, and class
   * initialisation happens at most once.
   */
  public static final class InstanceHolder {
    private static final CompatibleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompatibleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
