/*
 * Groups a binding of AddRecipientViewModel as a ViewModel with a module that supplies its string
 * key, which is the view model's fully qualified class name.
 */
package com.ralletia.android.printer.ui.fax.recipients;

import androidx.lifecycle.ViewModel;

/** Hilt binding and key modules for AddRecipientViewModel. */
public final class AddRecipientViewModel_HiltModules {
  private AddRecipientViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddRecipientViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.fax.recipients.AddRecipientViewModel";
    }
  }
}
