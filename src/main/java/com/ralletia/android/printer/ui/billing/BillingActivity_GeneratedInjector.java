/*
 * Injection entry point that Hilt_BillingActivity calls on the activity component to fill a
 * BillingActivity's fields.
 */
package com.ralletia.android.printer.ui.billing;

public interface BillingActivity_GeneratedInjector {
  void injectBillingActivity(BillingActivity billingActivity);
}
