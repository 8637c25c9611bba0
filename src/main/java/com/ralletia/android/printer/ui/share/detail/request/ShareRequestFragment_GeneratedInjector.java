/*
 * Injection entry point for the share request fragment's injected members.
 */
package com.ralletia.android.printer.ui.share.detail.request;

public interface ShareRequestFragment_GeneratedInjector {
    void injectShareRequestFragment(ShareRequestFragment shareRequestFragment);
}
