/*
 * Serves the GroupDetailViewModel key string to Dagger as a Factory. get() and the static
 * provide() both return KeyModule.provide(), and create() hands out one shared instance held in
 * InstanceHolder.
 */
package com.ralletia.android.printer.ui.share.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GroupDetailViewModel_HiltModules.KeyModule.provide();
    // Fails at once if the key came back null, because a provides method may not yield null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initializes this nested holder only on first use, so INSTANCE is built on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
