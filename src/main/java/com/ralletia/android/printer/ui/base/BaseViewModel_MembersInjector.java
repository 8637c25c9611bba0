/*
 * Sets the printerRepository field on an already built BaseViewModel. The static
 * injectPrinterRepository is reused by the billing view model factories and injectors, so each
 * subclass gets the base field filled the same way.
 */
package com.ralletia.android.printer.ui.base;

import com.ralletia.android.printer.data.repositories.PrinterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public BaseViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new BaseViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The provider is asked on every injection, not once when this injector is made, so no
    // repository is held in the injector itself.
    injectPrinterRepository(instance, printerRepositoryProvider.get());
  }

  public static void injectPrinterRepository(BaseViewModel instance,
      PrinterRepository printerRepository) {
    // Writes the field directly and overwrites any value already there, so calling it twice leaves
    // the second repository in place.
    instance.printerRepository = printerRepository;
  }
}
