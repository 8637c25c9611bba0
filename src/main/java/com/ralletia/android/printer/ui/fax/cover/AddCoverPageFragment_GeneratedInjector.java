package com.ralletia.android.printer.ui.fax.cover;

// Injection Contract between generated code and HiltWrapper code.
public interface AddCoverPageFragment_GeneratedInjector {
  /**
   * Implemented by the generated component; Hilt_AddCoverPageFragment.inject() casts that
   * component to this type.
   */
  void injectAddCoverPageFragment(AddCoverPageFragment addCoverPageFragment);
}
