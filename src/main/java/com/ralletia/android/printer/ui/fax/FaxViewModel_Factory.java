/*
 * Builds a FaxViewModel in two steps. The constructor takes a LocalRepository, and then the
 * PrinterRepository inherited from the base view model is set by member injection.
 */
package com.ralletia.android.printer.ui.fax;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FaxViewModel_Factory implements Factory<FaxViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public FaxViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public FaxViewModel get() {
    // Each get asks both providers again and returns a new instance. Injection comes after
    // construction, so the printer repository is not yet set while the constructor runs.
    FaxViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static FaxViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new FaxViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Creates a view model without member injection, so callers must set the printer repository
   * themselves.
   */
  public static FaxViewModel newInstance(LocalRepository localRepository) {
    return new FaxViewModel(localRepository);
  }
}
