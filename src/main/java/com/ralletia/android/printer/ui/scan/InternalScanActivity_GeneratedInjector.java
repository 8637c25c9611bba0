/*
 * Lets Hilt_InternalScanActivity inject an InternalScanActivity by casting its component object to
 * this type.
 */
package com.ralletia.android.printer.ui.scan;

public interface InternalScanActivity_GeneratedInjector {
  void injectInternalScanActivity(InternalScanActivity internalScanActivity);
}
