package com.ralletia.android.printer.ui.print.label;

/**
 * Implemented by the component to set LabelCropFragment's injected members.
 */
public interface LabelCropFragment_GeneratedInjector {
  void injectLabelCropFragment(LabelCropFragment labelCropFragment);
}
