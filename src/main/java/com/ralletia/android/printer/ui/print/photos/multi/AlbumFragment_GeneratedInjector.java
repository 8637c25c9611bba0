package com.ralletia.android.printer.ui.print.photos.multi;

/**
 * A generated entry point for injection into a {@link AlbumFragment}.
 */
public interface AlbumFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members.
   */
  void injectAlbumFragment(AlbumFragment albumFragment);
}
