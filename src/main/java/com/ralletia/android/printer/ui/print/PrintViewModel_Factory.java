/*
 * Builds PrintViewModel instances. get constructs one through the LocalRepository constructor,
 * then sets the PrinterRepository member declared on the base view model.
 */
package com.ralletia.android.printer.ui.print;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintViewModel_Factory implements Factory<PrintViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public PrintViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public PrintViewModel get() {
    // The printer repository is set on the existing instance, so construction must happen first.
    // Every call queries both providers and returns a new view model.
    PrintViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static PrintViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new PrintViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Performs only the construction step; callers using it directly must set the printer repository
   * themselves.
   */
  public static PrintViewModel newInstance(LocalRepository localRepository) {
    return new PrintViewModel(localRepository);
  }
}
