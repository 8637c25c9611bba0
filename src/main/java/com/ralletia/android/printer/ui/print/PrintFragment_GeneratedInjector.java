/*
 * Declares the one method that injects a PrintFragment's dependencies; Hilt_PrintFragment.inject
 * calls it at most once per fragment.
 */
package com.ralletia.android.printer.ui.print;

public interface PrintFragment_GeneratedInjector {
  void injectPrintFragment(PrintFragment printFragment);
}
