/*
 * Declares the one call that injects dependencies into a QuestionFragment.
 */
package com.ralletia.android.printer.ui.print.quizz.question;

public interface QuestionFragment_GeneratedInjector {
  void injectQuestionFragment(QuestionFragment questionFragment);
}
