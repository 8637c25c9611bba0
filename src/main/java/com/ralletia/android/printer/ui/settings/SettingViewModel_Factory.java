/*
 * Builds SettingViewModel instances. get creates one with the no-argument constructor and then
 * sets its printer repository through the base view-model injector. Each call draws a fresh value
 * from the provider.
 */
package com.ralletia.android.printer.ui.settings;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Provider<SettingViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public SettingViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // The repository is set after construction, so the constructor itself cannot use it.
    SettingViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  /**
   * Static creator for the factory; each call returns a new factory around the given provider.
   */
  public static SettingViewModel_Factory create(Provider<PrinterRepository> printerRepositoryProvider) {
    return new SettingViewModel_Factory(printerRepositoryProvider);
  }

  public static SettingViewModel newInstance() {
    return new SettingViewModel();
  }
}
