package com.ralletia.android.printer.ui.fax.cover;

// Injection Contract between generated code and HiltWrapper code.
public interface CoverFragment_GeneratedInjector {
  /**
   * Implemented by the generated component; Hilt_CoverFragment.inject() casts that component to
   * this type.
   */
  void injectCoverFragment(CoverFragment coverFragment);
}
