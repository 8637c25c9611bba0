/*
 * Injects dependencies into a FilterPhotoFragment; Hilt_FilterPhotoFragment casts its generated
 * component to this type.
 */
package com.ralletia.android.printer.ui.scan.filter;

public interface FilterPhotoFragment_GeneratedInjector {
  void injectFilterPhotoFragment(FilterPhotoFragment filterPhotoFragment);
}
