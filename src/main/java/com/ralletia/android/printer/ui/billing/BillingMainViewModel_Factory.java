/*
 * Builds a BillingMainViewModel in two steps: the constructor takes a LocalRepository, then the
 * inherited printerRepository field is set through BaseViewModel_MembersInjector. Each get() asks
 * both providers again and returns a new view model, so any caching is up to the caller holding
 * the factory.
 */
package com.ralletia.android.printer.ui.billing;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BillingMainViewModel_Factory implements Factory<BillingMainViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public BillingMainViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public BillingMainViewModel get() {
    // Constructor injection comes first because member injection needs an existing instance; the
    // printer repository is set only once the object is built.
    BillingMainViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static BillingMainViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new BillingMainViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Builds the view model without member injection, so a caller using this directly must still set
   * printerRepository, for example with BillingMainViewModel_MembersInjector.
   */
  public static BillingMainViewModel newInstance(LocalRepository localRepository) {
    return new BillingMainViewModel(localRepository);
  }
}
