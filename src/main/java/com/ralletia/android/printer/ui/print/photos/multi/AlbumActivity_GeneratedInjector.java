package com.ralletia.android.printer.ui.print.photos.multi;

/**
 * A generated entry point for injection into a {@link AlbumActivity}.
 */
public interface AlbumActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectAlbumActivity(AlbumActivity albumActivity);
}
