package com.ralletia.android.printer.ui.billing;

import b1.e_2;

import me.a_2;

public final class BillingViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static BillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by InstanceHolder, which is created on first use. The factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BillingViewModel_HiltModules.KeyModule.provide();
    e_2.d(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
