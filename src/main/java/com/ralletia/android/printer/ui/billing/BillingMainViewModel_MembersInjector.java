/*
 * Fills the fields of an existing BillingMainViewModel; its only injected field is the inherited
 * printerRepository, set through BaseViewModel_MembersInjector.
 */
package com.ralletia.android.printer.ui.billing;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingMainViewModel_MembersInjector implements MembersInjector<BillingMainViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public BillingMainViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<BillingMainViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new BillingMainViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(BillingMainViewModel instance) {
    // Delegating keeps one place that writes the base field, so a change there reaches this
    // injector and the factory alike.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
