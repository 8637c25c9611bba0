/*
 * Entry point that Hilt_SupportDialogFragment.inject casts the component to.
 */
package com.ralletia.android.printer.ui.settings.support;

public interface SupportDialogFragment_GeneratedInjector {
	  void injectSupportDialogFragment(SupportDialogFragment supportDialogFragment);
}
