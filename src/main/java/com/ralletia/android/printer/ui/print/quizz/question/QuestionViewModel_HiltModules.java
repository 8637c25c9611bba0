/*
 * Holds the binding of QuestionViewModel as a ViewModel and the string key that names it, the
 * class's fully qualified name.
 */
package com.ralletia.android.printer.ui.print.quizz.question;

import androidx.lifecycle.ViewModel;

public final class QuestionViewModel_HiltModules {
  private QuestionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.print.quizz.question.QuestionViewModel";
    }
  }
}
