/*
 * Injection entry point that Hilt_BillingFragment calls on its fragment component to fill a
 * BillingFragment's fields.
 */
package com.ralletia.android.printer.ui.billing;

public interface BillingFragment_GeneratedInjector {
  void injectBillingFragment(BillingFragment billingFragment);
}
