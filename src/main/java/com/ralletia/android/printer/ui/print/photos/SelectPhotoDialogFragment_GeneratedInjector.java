package com.ralletia.android.printer.ui.print.photos;

/**
 * Implemented by the component to set SelectPhotoDialogFragment's injected members.
 */
public interface SelectPhotoDialogFragment_GeneratedInjector {
  void injectSelectPhotoDialogFragment(SelectPhotoDialogFragment selectPhotoDialogFragment);
}
