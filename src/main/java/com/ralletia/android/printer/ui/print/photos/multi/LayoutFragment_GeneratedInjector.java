/*
 * Declares the one call that injects dependencies into a LayoutFragment.
 */
package com.ralletia.android.printer.ui.print.photos.multi;

public interface LayoutFragment_GeneratedInjector {
  void injectLayoutFragment(LayoutFragment layoutFragment);
}
