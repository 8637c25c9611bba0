/*
 * Holds the Dagger modules that bind ShareViewModel as a ViewModel and supply its string key.
 */
package com.ralletia.android.printer.ui.share;

import androidx.lifecycle.ViewModel;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ShareViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.ralletia.android.printer.ui.share.ShareViewModel";
    }
  }
}
