/*
 * Builds CoverViewModel instances for Dagger. get first takes a LocalRepository from its provider
 * and passes it to the constructor. It then sets the PrinterRepository member through
 * BaseViewModel_MembersInjector before returning the view model. create only wraps the two
 * providers, and newInstance runs the constructor step alone.
 */
package com.ralletia.android.printer.ui.fax.cover;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverViewModel_Factory implements Factory<CoverViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CoverViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CoverViewModel get() {
    // The constructor step must come first because member injection needs a built instance; each
    // get call asks both providers again and constructs a new view model.
    CoverViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static CoverViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CoverViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  // newInstance leaves out the printer repository step, so a caller using it directly must run
  // CoverViewModel_MembersInjector or an equivalent afterwards.
  public static CoverViewModel newInstance(LocalRepository localRepository) {
    return new CoverViewModel(localRepository);
  }
}
