/*
 * Declares the one method through which a ConfirmDialogFragment receives its Hilt injections.
 */
package com.ralletia.android.printer.ui.share;

public interface ConfirmDialogFragment_GeneratedInjector {
  void injectConfirmDialogFragment(ConfirmDialogFragment confirmDialogFragment);
}
