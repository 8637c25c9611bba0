/*
 * Injection entry point that Hilt_BaseActivity calls on its activity component to fill a
 * BaseActivity's fields.
 */
package com.ralletia.android.printer.ui.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
