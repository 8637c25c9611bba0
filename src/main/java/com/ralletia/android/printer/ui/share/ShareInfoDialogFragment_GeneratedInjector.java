/*
 * Declares the one method through which a ShareInfoDialogFragment receives its Hilt injections.
 */
package com.ralletia.android.printer.ui.share;

public interface ShareInfoDialogFragment_GeneratedInjector {
  void injectShareInfoDialogFragment(ShareInfoDialogFragment shareInfoDialogFragment);
}
