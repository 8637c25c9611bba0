/*
 * Builds SupportViewModel instances. get() passes a LocalRepository from its provider to the
 * constructor, then sets the PrinterRepository member through BaseViewModel_MembersInjector. Each
 * call draws fresh values from both providers and returns a new view model.
 */
package com.ralletia.android.printer.ui.settings.support;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public SupportViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    // The constructor receives only the LocalRepository. PrinterRepository arrives after
    // construction, so the constructor cannot use it.
    SupportViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static SupportViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new SupportViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Constructs the view model with an explicit repository and performs no member injection.
   */
  public static SupportViewModel newInstance(LocalRepository localRepository) {
    return new SupportViewModel(localRepository);
  }
}
