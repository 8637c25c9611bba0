/*
 * Binds ReportIssueViewModel to ViewModel and supplies the class's fully qualified name as the
 * string key identifying it.
 */
package com.ralletia.android.printer.ui.settings.report;

import androidx.lifecycle.ViewModel;

public final class ReportIssueViewModel_HiltModules {
  private ReportIssueViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportIssueViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.settings.report.ReportIssueViewModel";
    }
  }
}
