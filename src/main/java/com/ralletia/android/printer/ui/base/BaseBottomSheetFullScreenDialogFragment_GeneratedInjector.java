/*
 * Injection entry point that Hilt_BaseBottomSheetFullScreenDialogFragment calls, after casting its
 * component to this type, to fill the full-screen sheet's fields.
 */
package com.ralletia.android.printer.ui.base;

public interface BaseBottomSheetFullScreenDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetFullScreenDialogFragment(
      BaseBottomSheetFullScreenDialogFragment baseBottomSheetFullScreenDialogFragment);
}
