/*
 * Lets the component of Hilt_ImageCropFragment inject an ImageCropFragment.
 */
package com.ralletia.android.printer.ui.scan.imagecrop;

public interface ImageCropFragment_GeneratedInjector {
  void injectImageCropFragment(ImageCropFragment imageCropFragment);
}
