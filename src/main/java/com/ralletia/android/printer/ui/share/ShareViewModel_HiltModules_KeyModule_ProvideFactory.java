package com.ralletia.android.printer.ui.share;

import b1.e_2;

import me.a_2;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call returns the same key string from KeyModule.
   */
  public static String provide() {
    String key = ShareViewModel_HiltModules.KeyModule.provide();
    e_2.d(key);
    return key;
  }

  /**
   * With this holder, INSTANCE is created on the first create() call, and JVM class initialisation
   * makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
