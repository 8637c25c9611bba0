/*
 * Sets the PrinterRepository member of an existing SupportViewModel through
 * BaseViewModel_MembersInjector, drawing a value from the provider on each injectMembers call. The
 * LocalRepository is not set here, because SupportViewModel_Factory passes it through the
 * constructor.
 */
package com.ralletia.android.printer.ui.settings.support;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public SupportViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<SupportViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new SupportViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(SupportViewModel instance) {
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
