/*
 * Lets Hilt_ScanFragment inject a ScanFragment by casting its fragment component to this type.
 */
package com.ralletia.android.printer.ui.scan;

public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}
