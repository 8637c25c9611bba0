/*
 * Builds CollectionDetailViewModel instances for Dagger. get() creates the view model through the
 * no-argument newInstance(). It then takes a PrinterRepository from the stored provider and hands
 * it to BaseViewModel_MembersInjector, so the base-class field is set before the instance is
 * returned.
 */
package com.ralletia.android.printer.ui.printables.detail;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionDetailViewModel_Factory implements Factory<CollectionDetailViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CollectionDetailViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CollectionDetailViewModel get() {
    // The repository is written only after construction, so it is not yet set while the
    // constructor runs.
    CollectionDetailViewModel instance = newInstance();
    // Each get() asks the provider again, so whether view models share one repository depends on
    // that binding's scope.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static CollectionDetailViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CollectionDetailViewModel_Factory(printerRepositoryProvider);
  }

  public static CollectionDetailViewModel newInstance() {
    return new CollectionDetailViewModel();
  }
}
