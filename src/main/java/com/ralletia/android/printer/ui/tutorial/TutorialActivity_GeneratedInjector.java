/*
 * Declares the one call a component uses to inject a TutorialActivity.
 */
package com.ralletia.android.printer.ui.tutorial;

public interface TutorialActivity_GeneratedInjector {
    void injectTutorialActivity(TutorialActivity tutorialActivity);
}
