/*
 * Builds ReportIssueViewModel instances. get() constructs one with no arguments, then sets its
 * PrinterRepository through BaseViewModel_MembersInjector, drawing a value from the provider on
 * every call.
 */
package com.ralletia.android.printer.ui.settings.report;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReportIssueViewModel_Factory implements Factory<ReportIssueViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public ReportIssueViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public ReportIssueViewModel get() {
    ReportIssueViewModel instance = newInstance();
    // The repository is set only after construction, so the view model's constructor cannot use
    // it.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static ReportIssueViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new ReportIssueViewModel_Factory(printerRepositoryProvider);
  }

  public static ReportIssueViewModel newInstance() {
    return new ReportIssueViewModel();
  }
}
