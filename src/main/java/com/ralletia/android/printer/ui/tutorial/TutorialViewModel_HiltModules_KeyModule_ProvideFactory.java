/*
 * Factory that supplies KeyModule's class-name key as a String. get and provide both delegate to
 * KeyModule, and provide checks that the result is not null. create always returns one shared
 * instance held in a nested holder class.
 */
package com.ralletia.android.printer.ui.tutorial;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static TutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = TutorialViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * The JVM creates INSTANCE when this class is first used, which happens on the first create
     * call; class initialization makes that one object.
     */
    public static final class InstanceHolder {
        private static final TutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
