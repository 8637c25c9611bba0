/*
 * Binds BillingMainViewModel to the ViewModel type and supplies the string key that identifies it,
 * split into a binds part and a key part.
 */
package com.ralletia.android.printer.ui.billing;

import androidx.lifecycle.ViewModel;

public final class BillingMainViewModel_HiltModules {
  private BillingMainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BillingMainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name, so it has to change if the class
      // is renamed or moved.
      return "com.ralletia.android.printer.ui.billing.BillingMainViewModel";
    }
  }
}
