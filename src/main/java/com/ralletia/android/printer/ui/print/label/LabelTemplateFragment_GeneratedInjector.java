package com.ralletia.android.printer.ui.print.label;

/**
 * Implemented by the component to set LabelTemplateFragment's injected members.
 */
public interface LabelTemplateFragment_GeneratedInjector {
  void injectLabelTemplateFragment(LabelTemplateFragment labelTemplateFragment);
}
