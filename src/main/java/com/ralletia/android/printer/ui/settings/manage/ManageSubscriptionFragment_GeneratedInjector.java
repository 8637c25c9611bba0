/*
 * Component hook used by Hilt_ManageSubscriptionFragment.inject to field-inject
 * ManageSubscriptionFragment.
 */
package com.ralletia.android.printer.ui.settings.manage;

public interface ManageSubscriptionFragment_GeneratedInjector {
  void injectManageSubscriptionFragment(ManageSubscriptionFragment manageSubscriptionFragment);
}
