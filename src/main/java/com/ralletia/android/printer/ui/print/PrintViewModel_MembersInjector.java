/*
 * Sets the PrinterRepository member on an already constructed PrintViewModel through the base view
 * model's injector. It performs the same step as PrintViewModel_Factory.get, without creating the
 * instance.
 */
package com.ralletia.android.printer.ui.print;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrintViewModel_MembersInjector implements MembersInjector<PrintViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public PrintViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<PrintViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new PrintViewModel_MembersInjector(printerRepositoryProvider);
  }

  public void injectMembers(PrintViewModel instance) {
    // The provider is queried on every call, so each instance receives whatever the provider
    // returns at that time.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
