/*
 * Declares the one call that injects dependencies into a PosterFragment.
 */
package com.ralletia.android.printer.ui.print.photos.poster;

public interface PosterFragment_GeneratedInjector {
  void injectPosterFragment(PosterFragment posterFragment);
}
