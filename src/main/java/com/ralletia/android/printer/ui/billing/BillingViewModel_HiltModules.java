/*
 * Binds BillingViewModel to the ViewModel type and supplies the string key that identifies it, in
 * separate binds and key parts.
 */
package com.ralletia.android.printer.ui.billing;

import androidx.lifecycle.ViewModel;

public final class BillingViewModel_HiltModules {
  private BillingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BillingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name, so renaming or moving BillingViewModel means
      // changing this string too.
      return "com.ralletia.android.printer.ui.billing.BillingViewModel";
    }
  }
}
