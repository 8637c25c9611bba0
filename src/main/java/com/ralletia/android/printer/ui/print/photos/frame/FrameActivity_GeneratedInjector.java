package com.ralletia.android.printer.ui.print.photos.frame;

/**
 * A generated entry point for injection into a {@link FrameActivity}.
 */
public interface FrameActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectFrameActivity(FrameActivity frameActivity);
}
