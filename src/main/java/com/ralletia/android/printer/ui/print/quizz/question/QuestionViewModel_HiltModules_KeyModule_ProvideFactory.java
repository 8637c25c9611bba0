/*
 * Supplies the QuestionViewModel key string through one shared factory. provide reads the key
 * module's value and rejects a null result.
 */
package com.ralletia.android.printer.ui.print.quizz.question;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class QuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = QuestionViewModel_HiltModules.KeyModule.provide();
    // Throws if the key module ever returns null, so consumers never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * create touches this holder first, and Java's lazy class initialization then builds the shared
   * instance exactly once.
   */
  public static final class InstanceHolder {
    private static final QuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
