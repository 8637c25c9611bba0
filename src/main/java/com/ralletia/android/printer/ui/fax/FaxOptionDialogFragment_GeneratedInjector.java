/*
 * Declares the method through which the dependency graph injects fields into a
 * FaxOptionDialogFragment.
 */
package com.ralletia.android.printer.ui.fax;

public interface FaxOptionDialogFragment_GeneratedInjector {
  void injectFaxOptionDialogFragment(FaxOptionDialogFragment faxOptionDialogFragment);
}
