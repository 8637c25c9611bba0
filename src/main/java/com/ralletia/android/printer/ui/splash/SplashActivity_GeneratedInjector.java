/*
 * Declares the injection entry point for SplashActivity instances.
 */
package com.ralletia.android.printer.ui.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity code);
}
