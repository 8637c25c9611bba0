package com.ralletia.android.printer.ui.scan;

import b1.e_2;

import me.a_2;

public final class ScanViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static ScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one instance is shared. The holder class defers creating it
    // until create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ScanViewModel_HiltModules.KeyModule.provide();
    e_2.d(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
