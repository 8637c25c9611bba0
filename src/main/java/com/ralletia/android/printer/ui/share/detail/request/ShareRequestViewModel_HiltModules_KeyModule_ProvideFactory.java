/*
 * Factory for the share request view model's key string; the holder class delays creating its one
 * shared instance until create is first called.
 */
package com.ralletia.android.printer.ui.share.detail.request;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ShareRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final ShareRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareRequestViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ShareRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = ShareRequestViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the module hands back null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
