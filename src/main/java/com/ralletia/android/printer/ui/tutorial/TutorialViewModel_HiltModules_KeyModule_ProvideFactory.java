package com.ralletia.android.printer.ui.tutorial;

import checks.NonNullChecks;

import inject.InstanceProvider;

public final class TutorialViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider {
    @Override
    public String get() {
        return provide();
    }

    public static TutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every call returns the same shared instance, held in InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = TutorialViewModel_HiltModules.KeyModule.provide();
        // Fails immediately if the key is null instead of handing null on.
        NonNullChecks.requireNonNull(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final TutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
