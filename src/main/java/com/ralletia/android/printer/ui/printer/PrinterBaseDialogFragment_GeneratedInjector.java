/*
 * Declares the call a component uses to fill PrinterBaseDialogFragment's injected members.
 */
package com.ralletia.android.printer.ui.printer;

public interface PrinterBaseDialogFragment_GeneratedInjector {
  void injectPrinterBaseDialogFragment(PrinterBaseDialogFragment printerBaseDialogFragment);
}
