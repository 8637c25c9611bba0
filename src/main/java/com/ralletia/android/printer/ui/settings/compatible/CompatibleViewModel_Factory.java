/*
 * Builds CompatibleViewModel instances. get calls the no-argument constructor and then sets the
 * printer repository through the base view-model injector. Each call takes a new value from the
 * provider.
 */
package com.ralletia.android.printer.ui.settings.compatible;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class CompatibleViewModel_Factory implements Provider<CompatibleViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CompatibleViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CompatibleViewModel get() {
    // Construction comes first and the repository is assigned after it, so the constructor cannot
    // rely on it.
    CompatibleViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  /**
   * Static creator; each call wraps the given provider in a new factory.
   */
  public static CompatibleViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CompatibleViewModel_Factory(printerRepositoryProvider);
  }

  public static CompatibleViewModel newInstance() {
    return new CompatibleViewModel();
  }
}
