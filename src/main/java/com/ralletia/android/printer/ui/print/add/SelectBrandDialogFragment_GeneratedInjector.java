/*
 * Declares the method that inject() in Hilt_SelectBrandDialogFragment calls to inject the
 * fragment.
 */
package com.ralletia.android.printer.ui.print.add;

public interface SelectBrandDialogFragment_GeneratedInjector {
  void injectSelectBrandDialogFragment(SelectBrandDialogFragment selectBrandDialogFragment);
}
