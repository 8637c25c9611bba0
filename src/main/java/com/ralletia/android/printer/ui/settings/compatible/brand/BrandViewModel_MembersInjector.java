/*
 * Sets the PrinterRepository on a BrandViewModel that already exists. This is the same step
 * BrandViewModel_Factory.get performs right after construction.
 */
package com.ralletia.android.printer.ui.settings.compatible.brand;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BrandViewModel_MembersInjector implements MembersInjector<BrandViewModel> {
  /**
   * Read on each injectMembers call rather than once at creation.
   */
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public BrandViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<BrandViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new BrandViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(BrandViewModel instance) {
    // Only the repository declared on the shared base view model is set here. Nothing else on the
    // instance is touched.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
