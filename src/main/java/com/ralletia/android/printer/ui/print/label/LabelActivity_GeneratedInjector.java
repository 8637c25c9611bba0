package com.ralletia.android.printer.ui.print.label;

/**
 * Implemented by the component to set LabelActivity's injected members.
 */
public interface LabelActivity_GeneratedInjector {
  void injectLabelActivity(LabelActivity labelActivity);
}
