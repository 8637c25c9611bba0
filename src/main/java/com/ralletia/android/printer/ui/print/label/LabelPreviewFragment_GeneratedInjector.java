package com.ralletia.android.printer.ui.print.label;

/**
 * Implemented by the component to set LabelPreviewFragment's injected members.
 */
public interface LabelPreviewFragment_GeneratedInjector {
  void injectLabelPreviewFragment(LabelPreviewFragment labelPreviewFragment);
}
