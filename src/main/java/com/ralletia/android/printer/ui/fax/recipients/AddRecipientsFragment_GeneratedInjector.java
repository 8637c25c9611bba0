/*
 * Declares the single method a component uses to inject AddRecipientsFragment.
 */
package com.ralletia.android.printer.ui.fax.recipients;

public interface AddRecipientsFragment_GeneratedInjector {
  void injectAddRecipientsFragment(AddRecipientsFragment addRecipientsFragment);
}
