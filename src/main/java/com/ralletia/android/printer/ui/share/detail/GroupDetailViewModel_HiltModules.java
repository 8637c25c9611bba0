/*
 * Groups two Hilt modules for GroupDetailViewModel. BindsModule exposes it as a plain ViewModel,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.ralletia.android.printer.ui.share.detail;

import androidx.lifecycle.ViewModel;

public final class GroupDetailViewModel_HiltModules {
  private GroupDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the view model's fully qualified class name, so moving or renaming the class
     * requires updating this literal.
     */
    public static String provide() {
      return "com.ralletia.android.printer.ui.share.detail.GroupDetailViewModel";
    }
  }
}
