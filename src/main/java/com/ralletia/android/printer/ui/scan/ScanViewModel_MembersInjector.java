/*
 * Sets the PrinterRepository member of an already built ScanViewModel. injectMembers asks the
 * stored provider for a repository and passes it to BaseViewModel_MembersInjector. This is the
 * same step ScanViewModel_Factory.get() performs right after construction.
 */
package com.ralletia.android.printer.ui.scan;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanViewModel_MembersInjector implements MembersInjector<ScanViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public ScanViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<ScanViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new ScanViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanViewModel instance) {
    // Each call fetches from the provider again, so injecting the same instance twice can assign a
    // different repository, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
