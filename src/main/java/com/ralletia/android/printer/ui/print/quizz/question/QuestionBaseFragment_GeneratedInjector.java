/*
 * Declares the one call that injects dependencies into a QuestionBaseFragment.
 */
package com.ralletia.android.printer.ui.print.quizz.question;

public interface QuestionBaseFragment_GeneratedInjector {
  void injectQuestionBaseFragment(QuestionBaseFragment questionBaseFragment);
}
