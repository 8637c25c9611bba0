/*
 * Sets the printer repository on a FaxViewModel that already exists, using the base view model's
 * injector.
 */
package com.ralletia.android.printer.ui.fax;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaxViewModel_MembersInjector implements MembersInjector<FaxViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public FaxViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<FaxViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new FaxViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(FaxViewModel instance) {
    // Only the inherited printer repository is injected here. The LocalRepository arrives through
    // the constructor instead, as in FaxViewModel_Factory.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
