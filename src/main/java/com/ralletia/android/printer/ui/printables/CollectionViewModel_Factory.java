/*
 * Dagger factory for the collection view model; each get call builds a new instance.
 */
package com.ralletia.android.printer.ui.printables;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CollectionViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CollectionViewModel get() {
    // The no-argument constructor runs first, then the base injector sets the repository. The
    // repository therefore cannot be used during construction.
    CollectionViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static CollectionViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CollectionViewModel_Factory(printerRepositoryProvider);
  }

  public static CollectionViewModel newInstance() {
    return new CollectionViewModel();
  }
}
