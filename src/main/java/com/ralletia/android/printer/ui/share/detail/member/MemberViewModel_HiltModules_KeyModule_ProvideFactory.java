package com.ralletia.android.printer.ui.share.detail.member;

import b1.e_2;

/**
 * Stateless, so one shared instance serves all callers.
 */
public final class MemberViewModel_HiltModules_KeyModule_ProvideFactory implements me.a_2<String> {

    public static final class InstanceHolder {
        /**
         * The holder class defers creating the instance until create() is first called.
         */
        private static final MemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = MemberViewModel_HiltModules.KeyModule.provide();
        e_2.d(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
