/*
 * Dagger factory that builds a ShareViewModel through its no-argument constructor and then fills
 * in the printer repository it inherits from the base view model.
 */
package com.ralletia.android.printer.ui.share;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public ShareViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    // Each get() makes a fresh view model and asks the provider for a repository once. Field
    // injection runs after construction, so the constructor cannot use the repository.
    ShareViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static ShareViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new ShareViewModel_Factory(printerRepositoryProvider);
  }

  public static ShareViewModel newInstance() {
    // Returns a view model with nothing injected yet.
    return new ShareViewModel();
  }
}
