/*
 * Groups two holders for TutorialViewModel. BindsModule declares a binding from TutorialViewModel
 * to ViewModel, and KeyModule returns the view model's fully qualified class name as its key.
 * Private constructors prevent instances.
 */
package com.ralletia.android.printer.ui.tutorial;

import androidx.lifecycle.ViewModel;

public final class TutorialViewModel_HiltModules {
    private TutorialViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TutorialViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.ralletia.android.printer.ui.tutorial.TutorialViewModel";
        }
    }
}
