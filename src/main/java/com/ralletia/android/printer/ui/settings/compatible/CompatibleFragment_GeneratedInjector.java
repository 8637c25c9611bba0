/*
 * Lets the component of Hilt_CompatibleFragment inject a CompatibleFragment.
 */
package com.ralletia.android.printer.ui.settings.compatible;

public interface CompatibleFragment_GeneratedInjector {
  void injectCompatibleFragment(CompatibleFragment compatibleFragment);
}
