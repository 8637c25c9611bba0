/*
 * Builds MainViewModel instances. get constructs one with the LocalRepository constructor, then
 * sets the PrinterRepository member that the base view model declares.
 */
package com.ralletia.android.printer.ui.main;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public MainViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The printer repository can only be set on an existing instance, so construction comes first.
    // Each call queries both providers again and returns a new view model.
    MainViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new MainViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Covers the construction step only; a caller using it directly must set the printer repository
   * itself.
   */
  public static MainViewModel newInstance(LocalRepository localRepository) {
    return new MainViewModel(localRepository);
  }
}
