package com.ralletia.android.printer.ui.main;

/**
 * Implemented by the component to set MainActivity's injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
