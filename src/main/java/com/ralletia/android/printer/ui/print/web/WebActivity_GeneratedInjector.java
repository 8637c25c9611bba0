/*
 * Entry point the generated component implements to inject the web activity.
 */
package com.ralletia.android.printer.ui.print.web;

public interface WebActivity_GeneratedInjector {
    void injectWebActivity(WebActivity webActivity);
}
