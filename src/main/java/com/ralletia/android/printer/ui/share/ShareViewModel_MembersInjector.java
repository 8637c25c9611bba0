/*
 * Dagger members injector that sets the printer repository inherited from the base view model on
 * an existing ShareViewModel instance.
 */
package com.ralletia.android.printer.ui.share;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareViewModel_MembersInjector implements MembersInjector<ShareViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public ShareViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<ShareViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new ShareViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareViewModel instance) {
    // Each call asks the provider for a repository once and delegates the field write to the base
    // view model's injector, so injecting the same instance twice can set a different repository.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
