package com.ralletia.android.printer.ui.fax.cover;

// Injection Contract between generated code and HiltWrapper code.
public interface CoverPreviewDialogFragment_GeneratedInjector {
  /**
   * Implemented by the generated component; Hilt_CoverPreviewDialogFragment.inject() casts that
   * component to this type.
   */
  void injectCoverPreviewDialogFragment(CoverPreviewDialogFragment coverPreviewDialogFragment);
}
