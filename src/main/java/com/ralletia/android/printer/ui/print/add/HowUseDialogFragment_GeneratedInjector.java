/*
 * Declares the method that inject() in Hilt_HowUseDialogFragment calls to inject the fragment.
 */
package com.ralletia.android.printer.ui.print.add;

public interface HowUseDialogFragment_GeneratedInjector {
  void injectHowUseDialogFragment(HowUseDialogFragment howUseDialogFragment);
}
