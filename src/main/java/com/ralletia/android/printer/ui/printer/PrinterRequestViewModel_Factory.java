/*
 * Builds PrinterRequestViewModel instances for Dagger. get() constructs the view model with
 * newInstance(), then pulls a PrinterRepository from the stored provider and passes it to
 * BaseViewModel_MembersInjector, so the inherited field is filled before the instance is returned.
 */
package com.ralletia.android.printer.ui.printer;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrinterRequestViewModel_Factory implements Factory<PrinterRequestViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public PrinterRequestViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public PrinterRequestViewModel get() {
    // The repository is assigned after the constructor returns, so it is still unset while the
    // constructor runs.
    PrinterRequestViewModel instance = newInstance();
    // The provider is asked once per view model; whether every view model gets the same repository
    // depends on the binding's scope.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static PrinterRequestViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new PrinterRequestViewModel_Factory(printerRepositoryProvider);
  }

  public static PrinterRequestViewModel newInstance() {
    return new PrinterRequestViewModel();
  }
}
