/*
 * Exposes KeyModule's class-name key as a Dagger Factory<String>. get() and the static provide()
 * both return the key after a null check. create() hands out one shared, stateless instance that
 * is held lazily in InstanceHolder.
 */
package com.ralletia.android.printer.ui.printables.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CollectionDetailViewModel_HiltModules.KeyModule.provide();
    // If the module returned null, this throws here instead of passing null into the graph.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, under the JVM's class-initialisation
     * guarantee, so no locking is needed.
     */
    private static final CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
