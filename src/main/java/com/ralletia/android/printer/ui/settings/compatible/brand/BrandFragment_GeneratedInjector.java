/*
 * Component hook that Hilt_BrandFragment.inject casts its component to in order to field-inject a
 * BrandFragment.
 */
package com.ralletia.android.printer.ui.settings.compatible.brand;

public interface BrandFragment_GeneratedInjector {
  void injectBrandFragment(BrandFragment brandFragment);
}
