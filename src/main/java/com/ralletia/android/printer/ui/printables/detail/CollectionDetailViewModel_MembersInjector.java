/*
 * Fills the inherited PrinterRepository field of a CollectionDetailViewModel that was built
 * elsewhere. create() wraps a provider, and injectMembers() fetches one repository from it and
 * delegates the field write to BaseViewModel_MembersInjector. This is the same step the factory's
 * get() performs after construction.
 */
package com.ralletia.android.printer.ui.printables.detail;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionDetailViewModel_MembersInjector implements MembersInjector<CollectionDetailViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CollectionDetailViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<CollectionDetailViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CollectionDetailViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionDetailViewModel instance) {
    // The provider is queried on every call, so injecting the same instance twice may assign a
    // different repository object, depending on the binding's scope.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
