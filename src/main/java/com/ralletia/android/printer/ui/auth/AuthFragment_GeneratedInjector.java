package com.ralletia.android.printer.ui.auth;

/**
 * Inject MembersInjectors en la aplicación
 */
public interface AuthFragment_GeneratedInjector {
  /**
   * Hilt_AuthFragment casts its component to this type to inject.
   */
  void injectAuthFragment(AuthFragment authFragment);
}
