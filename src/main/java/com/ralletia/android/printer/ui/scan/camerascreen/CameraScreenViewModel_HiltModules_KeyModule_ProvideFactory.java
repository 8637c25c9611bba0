/*
 * Exposes KeyModule's CameraScreenViewModel key as a Factory<String>. create() always returns the
 * one instance held by InstanceHolder. get() and provide() both return the key after a null check.
 */
package com.ralletia.android.printer.ui.scan.camerascreen;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CameraScreenViewModel_HiltModules.KeyModule.provide();
    // Fails fast if KeyModule.provide() ever yields null, before the key reaches any consumer.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class is loaded on first create(), and the JVM initializes INSTANCE once,
   * thread-safely, at that point, with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
