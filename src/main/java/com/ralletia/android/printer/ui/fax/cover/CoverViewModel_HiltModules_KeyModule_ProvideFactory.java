/*
 * Exposes the KeyModule key string as a Dagger Factory. Both get and the static provide call
 * KeyModule.provide and reject a null key through checkNotNullFromProvides. create returns one
 * shared instance.
 */
package com.ralletia.android.printer.ui.fax.cover;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CoverViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The holder class is initialized only when create first reads INSTANCE, so the singleton is
  // built lazily and once, under JVM class-initialization rules.
  public static final class InstanceHolder {
    private static final CoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
