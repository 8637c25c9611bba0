/*
 * Supplies the ForgotViewModel key string through one shared factory. create returns the instance
 * from InstanceHolder, and both get and provide read KeyModule.provide and fail if the value is
 * null.
 */
package com.ralletia.android.printer.ui.auth;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ForgotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ForgotViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built lazily the first time InstanceHolder is accessed; class initialization guarantees a
     * single instance.
     */
    private static final ForgotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
