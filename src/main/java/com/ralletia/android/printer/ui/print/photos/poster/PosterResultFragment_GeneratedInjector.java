/*
 * Declares the one call that injects dependencies into a PosterResultFragment.
 */
package com.ralletia.android.printer.ui.print.photos.poster;

public interface PosterResultFragment_GeneratedInjector {
  void injectPosterResultFragment(PosterResultFragment posterResultFragment);
}
