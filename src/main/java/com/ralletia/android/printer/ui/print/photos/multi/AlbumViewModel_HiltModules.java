/*
 * Groups the Hilt modules for AlbumViewModel. BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the key. Private constructors block instantiation.
 */
package com.ralletia.android.printer.ui.print.photos.multi;

import androidx.lifecycle.ViewModel;

public final class AlbumViewModel_HiltModules {
  private AlbumViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AlbumViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.print.photos.multi.AlbumViewModel";
    }
  }
}
