/*
 * Injects dependencies into a DocumentPreviewFragment; Hilt_DocumentPreviewFragment casts its
 * generated component to this type.
 */
package com.ralletia.android.printer.ui.scan.detail;

public interface DocumentPreviewFragment_GeneratedInjector {
  void injectDocumentPreviewFragment(DocumentPreviewFragment documentPreviewFragment);
}
