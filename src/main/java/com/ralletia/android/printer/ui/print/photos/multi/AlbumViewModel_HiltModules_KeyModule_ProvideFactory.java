/*
 * Supplies AlbumViewModel's key string as a Dagger Factory. get() and provide() both return
 * KeyModule's value after a null check. create() always returns the single instance held by the
 * nested holder class, which the JVM builds on first access.
 */
package com.ralletia.android.printer.ui.print.photos.multi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AlbumViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if KeyModule ever returns null, instead of passing null on as a
    // key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
