package com.ralletia.android.printer.ui.print.photos.edit;

/**
 * A generated entry point for injection into a {@link EditPhotoFragment}.
 */
public interface EditPhotoFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; expects a fully constructed fragment.
   */
  void injectEditPhotoFragment(EditPhotoFragment editPhotoFragment);
}
