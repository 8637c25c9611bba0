/*
 * Lets Hilt_CameraScreenFragment inject a CameraScreenFragment by casting its fragment component
 * to this type.
 */
package com.ralletia.android.printer.ui.scan.camerascreen;

public interface CameraScreenFragment_GeneratedInjector {
  void injectCameraScreenFragment(CameraScreenFragment cameraScreenFragment);
}
