package com.ralletia.android.printer.ui.print.quizz;

public interface QuizzActivity_GeneratedInjector {
  /**
   * Sets injected dependencies on the given QuizzActivity.
   */
  void injectQuizzActivity(QuizzActivity quizzActivity);
}
