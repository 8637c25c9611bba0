/*
 * Builds a BillingViewModel by passing a LocalRepository to its constructor and then setting the
 * inherited printerRepository through BaseViewModel_MembersInjector. Every get() asks both
 * providers again and returns a new instance.
 */
package com.ralletia.android.printer.ui.billing;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public BillingViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public BillingViewModel get() {
    // The object must exist before the field can be set, so constructor injection runs before
    // member injection.
    BillingViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static BillingViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new BillingViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Creates the view model with only its constructor argument, leaving printerRepository unset
   * until a members injector or the get() path fills it.
   */
  public static BillingViewModel newInstance(LocalRepository localRepository) {
    return new BillingViewModel(localRepository);
  }
}
