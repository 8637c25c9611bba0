/*
 * Groups Hilt's modules for the share request view model: BindsModule binds it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the key.
 */
package com.ralletia.android.printer.ui.share.detail.request;

import androidx.lifecycle.ViewModel;

public final class ShareRequestViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ShareRequestViewModel shareRequestViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.ralletia.android.printer.ui.share.detail.request.ShareRequestViewModel";
        }
    }

    private ShareRequestViewModel_HiltModules() {
    }
}
