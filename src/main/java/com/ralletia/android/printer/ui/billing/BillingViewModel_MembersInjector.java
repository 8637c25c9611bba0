/*
 * Fills the fields of an existing BillingViewModel; the one injected field is the inherited
 * printerRepository, written through BaseViewModel_MembersInjector.
 */
package com.ralletia.android.printer.ui.billing;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingViewModel_MembersInjector implements MembersInjector<BillingViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public BillingViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<BillingViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new BillingViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(BillingViewModel instance) {
    // Reuses the base injector, so the base field is written in one place for this injector and
    // the factory.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
