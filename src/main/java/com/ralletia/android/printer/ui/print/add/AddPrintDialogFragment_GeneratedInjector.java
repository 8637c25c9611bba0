/*
 * Declares the one method that inject() in Hilt_AddPrintDialogFragment calls to inject the
 * fragment.
 */
package com.ralletia.android.printer.ui.print.add;

public interface AddPrintDialogFragment_GeneratedInjector {
  void injectAddPrintDialogFragment(AddPrintDialogFragment addPrintDialogFragment);
}
