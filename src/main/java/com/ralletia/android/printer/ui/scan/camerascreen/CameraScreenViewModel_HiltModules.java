/*
 * Holds Hilt binding declarations for CameraScreenViewModel: BindsModule maps it to ViewModel, and
 * KeyModule returns its fully qualified class name as the lookup key.
 */
package com.ralletia.android.printer.ui.scan.camerascreen;

import androidx.lifecycle.ViewModel;

public final class CameraScreenViewModel_HiltModules {
  /**
   * Private, so only the nested types are used and this holder is never instantiated from outside.
   */
  private CameraScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CameraScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenViewModel";
    }
  }
}
