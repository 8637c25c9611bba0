/*
 * Declares the method through which the dependency graph injects fields into a FaxFragment.
 */
package com.ralletia.android.printer.ui.fax;

public interface FaxFragment_GeneratedInjector {
  void injectFaxFragment(FaxFragment faxFragment);
}
