/*
 * Lets Hilt_DocumentScanActivity inject a DocumentScanActivity by casting its component object to
 * this type.
 */
package com.ralletia.android.printer.ui.scan;

public interface DocumentScanActivity_GeneratedInjector {
  void injectDocumentScanActivity(DocumentScanActivity documentScanActivity);
}
