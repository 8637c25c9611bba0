/*
 * Holds the Hilt module declarations for DocumentPreviewViewModel. BindsModule declares it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.ralletia.android.printer.ui.scan.detail;

import androidx.lifecycle.ViewModel;

public final class DocumentPreviewViewModel_HiltModules {
  private DocumentPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentPreviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.scan.detail.DocumentPreviewViewModel";
    }
  }
}
