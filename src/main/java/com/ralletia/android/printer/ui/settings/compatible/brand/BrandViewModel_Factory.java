/*
 * Builds BrandViewModel instances for Dagger. Each get() creates a new view model with the
 * no-argument constructor, then sets its PrinterRepository through the shared BaseViewModel
 * injector.
 */
package com.ralletia.android.printer.ui.settings.compatible.brand;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public BrandViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public BrandViewModel get() {
    BrandViewModel instance = newInstance();
    // The provider is queried on every get(), so each instance receives whatever the provider
    // supplies at that moment.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static BrandViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new BrandViewModel_Factory(printerRepositoryProvider);
  }

  /**
   * Only constructs the view model. Unlike get(), it leaves the repository unset.
   */
  public static BrandViewModel newInstance() {
    return new BrandViewModel();
  }
}
