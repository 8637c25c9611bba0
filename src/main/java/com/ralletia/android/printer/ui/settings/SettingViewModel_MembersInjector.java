/*
 * Sets the printer repository on an existing SettingViewModel. injectMembers pulls one value from
 * the provider per call and passes it to the base view-model injector.
 */
package com.ralletia.android.printer.ui.settings;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public SettingViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<SettingViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new SettingViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingViewModel instance) {
    // The same member step that SettingViewModel_Factory.get performs, applied here to an instance
    // built elsewhere.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
