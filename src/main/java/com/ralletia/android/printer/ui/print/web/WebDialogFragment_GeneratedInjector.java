/*
 * Entry point the generated component implements to inject the web dialog fragment.
 */
package com.ralletia.android.printer.ui.print.web;

public interface WebDialogFragment_GeneratedInjector {
    void injectWebDialogFragment(WebDialogFragment webDialogFragment);
}
