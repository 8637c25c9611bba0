/*
 * Declares the method that inject() in Hilt_BaseAddPrintDialogFragment calls, after casting the
 * component to this interface.
 */
package com.ralletia.android.printer.ui.print.add;

public interface BaseAddPrintDialogFragment_GeneratedInjector {
  void injectBaseAddPrintDialogFragment(BaseAddPrintDialogFragment baseAddPrintDialogFragment);
}
