package com.ralletia.android.printer.ui.print.photos.frame;

/**
 * A generated entry point for injection into a {@link FrameFragment}.
 */
public interface FrameFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members.
   */
  void injectFrameFragment(FrameFragment frameFragment);
}
