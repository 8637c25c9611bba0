/*
 * Declares the single method a component uses to inject AddDocumentDialogFragment.
 */
package com.ralletia.android.printer.ui.fax.documents;

public interface AddDocumentDialogFragment_GeneratedInjector {
  void injectAddDocumentDialogFragment(AddDocumentDialogFragment addDocumentDialogFragment);
}
