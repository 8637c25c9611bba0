/*
 * Declares the method through which the dependency graph injects fields into a SendFaxActivity.
 */
package com.ralletia.android.printer.ui.fax;

public interface SendFaxActivity_GeneratedInjector {
  void injectSendFaxActivity(SendFaxActivity sendFaxActivity);
}
