/*
 * Member injector that sets the repository on an existing collection view model.
 */
package com.ralletia.android.printer.ui.printables;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CollectionViewModel_MembersInjector implements MembersInjector<CollectionViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CollectionViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<CollectionViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CollectionViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionViewModel instance) {
    // The provider is queried on each call, so the value injected is whatever it returns at that
    // moment.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
