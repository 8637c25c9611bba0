/*
 * Declares the one call that injects dependencies into a PhotoPreviewFragment.
 */
package com.ralletia.android.printer.ui.print.photos.multi;

public interface PhotoPreviewFragment_GeneratedInjector {
  void injectPhotoPreviewFragment(PhotoPreviewFragment photoPreviewFragment);
}
