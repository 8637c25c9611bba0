/*
 * Supplies the view model key from KeyModule.provide and checks that it is non-null; create
 * returns one shared instance.
 */
package com.ralletia.android.printer.ui.scan.detail;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DocumentPreviewViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder is initialized only when create first reads INSTANCE, so the shared factory is
   * built lazily without locking.
   */
  public static final class InstanceHolder {
    private static final DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
