/*
 * Performs member injection on a CoverViewModel that already exists. injectMembers fetches a
 * PrinterRepository and hands it to BaseViewModel_MembersInjector. This is the same step
 * CoverViewModel_Factory.get runs right after construction. create only wraps the provider.
 */
package com.ralletia.android.printer.ui.fax.cover;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverViewModel_MembersInjector implements MembersInjector<CoverViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CoverViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<CoverViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CoverViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(CoverViewModel instance) {
    // The provider is queried on every call, so injecting the same instance twice calls
    // injectPrinterRepository twice with whatever the provider returns each time.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
