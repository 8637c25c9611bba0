/*
 * Declares the call a component uses to fill PrinterRequestStatusDialogFragment's injected
 * members.
 */
package com.ralletia.android.printer.ui.printer;

public interface PrinterRequestStatusDialogFragment_GeneratedInjector {
  void injectPrinterRequestStatusDialogFragment(
      PrinterRequestStatusDialogFragment printerRequestStatusDialogFragment);
}
