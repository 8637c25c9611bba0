/*
 * Gives Hilt the topic view model's key, which is its fully qualified class name, and an abstract
 * binding of the view model as a ViewModel.
 */
package com.ralletia.android.printer.ui.print.quizz.topic;

import androidx.lifecycle.ViewModel;

public final class TopicViewModel_HiltModules {
  private TopicViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.print.quizz.topic.TopicViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TopicViewModel viewModel);
  }
}
