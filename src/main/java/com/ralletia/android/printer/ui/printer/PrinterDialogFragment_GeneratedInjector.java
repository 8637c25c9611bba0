/*
 * Declares the call a component uses to fill PrinterDialogFragment's injected members.
 */
package com.ralletia.android.printer.ui.printer;

public interface PrinterDialogFragment_GeneratedInjector {
  void injectPrinterDialogFragment(PrinterDialogFragment printerDialogFragment);
}
