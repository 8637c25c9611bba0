package com.ralletia.android.printer.ui.print.photos.frame;

/**
 * A generated entry point for injection into a {@link FrameDetailActivity}.
 */
public interface FrameDetailActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectFrameDetailActivity(FrameDetailActivity frameDetailActivity);
}
