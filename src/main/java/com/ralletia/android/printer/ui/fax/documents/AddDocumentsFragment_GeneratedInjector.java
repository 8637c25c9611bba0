/*
 * Declares the single method a component uses to inject AddDocumentsFragment.
 */
package com.ralletia.android.printer.ui.fax.documents;

public interface AddDocumentsFragment_GeneratedInjector {
  void injectAddDocumentsFragment(AddDocumentsFragment addDocumentsFragment);
}
