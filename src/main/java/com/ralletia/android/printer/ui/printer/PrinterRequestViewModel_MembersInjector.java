/*
 * Sets the inherited PrinterRepository field of a PrinterRequestViewModel built elsewhere.
 * create() stores a provider, and injectMembers() fetches one repository and hands the field write
 * to BaseViewModel_MembersInjector. This is the same step the factory runs after construction.
 */
package com.ralletia.android.printer.ui.printer;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrinterRequestViewModel_MembersInjector implements MembersInjector<PrinterRequestViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public PrinterRequestViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<PrinterRequestViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new PrinterRequestViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(PrinterRequestViewModel instance) {
    // The provider is queried on each call, so a second injection may assign a different
    // repository, depending on the binding's scope.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
