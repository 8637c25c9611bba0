package com.ralletia.android.printer;

/**
 * Implemented by the singleton component to set PrinterApp's injected members.
 */
public interface PrinterApp_GeneratedInjector {
  void injectPrinterApp(PrinterApp printerApp);
}
