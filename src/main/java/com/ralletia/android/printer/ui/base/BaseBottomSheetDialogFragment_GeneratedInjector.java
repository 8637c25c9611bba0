/*
 * Injection entry point that Hilt_BaseBottomSheetDialogFragment calls on its fragment component to
 * fill the sheet's fields.
 */
package com.ralletia.android.printer.ui.base;

public interface BaseBottomSheetDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
