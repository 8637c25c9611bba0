/*
 * Declares the method through which the dependency graph injects fields into a
 * BillingSaleFragment.
 */
package com.ralletia.android.printer.ui.billing.sale;

public interface BillingSaleFragment_GeneratedInjector {
  void injectBillingSaleFragment(BillingSaleFragment billingSaleFragment);
}
