/*
 * Supplies ScanViewModel instances to Dagger. get() creates one with the no-argument constructor,
 * then sets its PrinterRepository through BaseViewModel_MembersInjector using the stored provider.
 */
package com.ralletia.android.printer.ui.scan;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public ScanViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public ScanViewModel get() {
    ScanViewModel instance = newInstance();
    // Each get() asks the provider again, so whether view models share one repository depends on
    // how that provider is scoped.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static ScanViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new ScanViewModel_Factory(printerRepositoryProvider);
  }

  /**
   * Building through this method skips the repository injection that get() adds afterwards.
   */
  public static ScanViewModel newInstance() {
    return new ScanViewModel();
  }
}
