package com.ralletia.android.printer.ui.print;

import b1.e_2;

import me.a_2;

public final class PrintViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static PrintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded, so every create()
    // call gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PrintViewModel_HiltModules.KeyModule.provide();
    e_2.d(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PrintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrintViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
