/*
 * Declares the one call that injects dependencies into a PosterActivity.
 */
package com.ralletia.android.printer.ui.print.photos.poster;

public interface PosterActivity_GeneratedInjector {
  void injectPosterActivity(PosterActivity posterActivity);
}
