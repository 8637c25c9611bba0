/*
 * Entry point the generated component implements to inject the topic fragment.
 */
package com.ralletia.android.printer.ui.print.quizz.topic;

public interface TopicFragment_GeneratedInjector {
    void injectTopicFragment(TopicFragment topicFragment);
}
