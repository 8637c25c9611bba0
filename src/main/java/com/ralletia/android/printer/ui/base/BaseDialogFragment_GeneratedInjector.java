/*
 * Injection entry point that Hilt_BaseDialogFragment calls on its fragment component to fill a
 * BaseDialogFragment's fields.
 */
package com.ralletia.android.printer.ui.base;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
