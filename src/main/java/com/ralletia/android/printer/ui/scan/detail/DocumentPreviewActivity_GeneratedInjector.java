/*
 * Injects dependencies into a DocumentPreviewActivity; Hilt_DocumentPreviewActivity casts its
 * generated component to this type.
 */
package com.ralletia.android.printer.ui.scan.detail;

public interface DocumentPreviewActivity_GeneratedInjector {
  void injectDocumentPreviewActivity(DocumentPreviewActivity documentPreviewActivity);
}
