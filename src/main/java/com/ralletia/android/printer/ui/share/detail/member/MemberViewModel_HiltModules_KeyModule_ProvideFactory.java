/*
 * Factory that serves the member view model's key string; its single instance lives in a holder
 * class, so it is created only when create is first called.
 */
package com.ralletia.android.printer.ui.share.detail.member;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final MemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = MemberViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
