package com.ralletia.android.printer.ui.auth;

/**
 * Inject MembersInjectors en la aplicación
 */
public interface AuthActivity_GeneratedInjector {
  /**
   * Hilt_AuthActivity casts its component to this type to inject.
   */
  void injectAuthActivity(AuthActivity authActivity);
}
