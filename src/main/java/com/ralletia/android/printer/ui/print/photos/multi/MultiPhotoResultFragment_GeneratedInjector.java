/*
 * Declares the one call that injects dependencies into a MultiPhotoResultFragment.
 */
package com.ralletia.android.printer.ui.print.photos.multi;

public interface MultiPhotoResultFragment_GeneratedInjector {
  void injectMultiPhotoResultFragment(MultiPhotoResultFragment multiPhotoResultFragment);
}
