/*
 * Sets the PrinterRepository member of an existing ReportIssueViewModel by delegating to
 * BaseViewModel_MembersInjector. It draws a value from the provider on each injectMembers call and
 * sets the same member that ReportIssueViewModel_Factory.get sets.
 */
package com.ralletia.android.printer.ui.settings.report;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReportIssueViewModel_MembersInjector implements MembersInjector<ReportIssueViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public ReportIssueViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<ReportIssueViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new ReportIssueViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportIssueViewModel instance) {
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
