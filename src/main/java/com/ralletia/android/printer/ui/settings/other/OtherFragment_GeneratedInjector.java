/*
 * Component hook through which Hilt_OtherFragment.inject performs OtherFragment's field injection.
 */
package com.ralletia.android.printer.ui.settings.other;

public interface OtherFragment_GeneratedInjector {
  void injectOtherFragment(OtherFragment otherFragment);
}
