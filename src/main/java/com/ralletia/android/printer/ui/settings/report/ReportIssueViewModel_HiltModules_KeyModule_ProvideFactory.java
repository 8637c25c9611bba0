/*
 * Supplies the report view model's key as a Factory of String. get() defers to the static
 * provide(), which reads KeyModule.provide() and fails through checkNotNull if the key is null.
 */
package com.ralletia.android.printer.ui.settings.report;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ReportIssueViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * The holder class delays creating the shared instance until create() first touches it; every
   * create() call returns that one object.
   */
  public static final class InstanceHolder {
    private static final ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
