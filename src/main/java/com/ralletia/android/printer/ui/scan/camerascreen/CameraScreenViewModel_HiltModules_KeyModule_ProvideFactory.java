package com.ralletia.android.printer.ui.scan.camerascreen;

import b1.e_2;

import me.a_2;

public final class CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so all callers share one instance. The nested holder creates it
    // only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CameraScreenViewModel_HiltModules.KeyModule.provide();
    e_2.d(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
