/*
 * Holds Hilt's two modules for the member view model: one binds it as a ViewModel, the other
 * supplies its fully qualified class name as the map key.
 */
package com.ralletia.android.printer.ui.share.detail.member;

import androidx.lifecycle.ViewModel;

public final class MemberViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MemberViewModel memberViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.ralletia.android.printer.ui.share.detail.member.MemberViewModel";
        }
    }

    private MemberViewModel_HiltModules() {
    }
}
