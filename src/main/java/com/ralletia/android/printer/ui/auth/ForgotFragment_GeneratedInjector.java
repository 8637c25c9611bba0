package com.ralletia.android.printer.ui.auth;

/**
 * Inject MembersInjectors en la aplicación
 */
public interface ForgotFragment_GeneratedInjector {
  /**
   * Hilt_ForgotFragment casts its component to this type to inject.
   */
  void injectForgotFragment(ForgotFragment forgotFragment);
}
