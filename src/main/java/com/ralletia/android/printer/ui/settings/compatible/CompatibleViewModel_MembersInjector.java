/*
 * Sets the printer repository on an existing CompatibleViewModel. injectMembers draws one value
 * from the provider per call and hands it to the base view-model injector.
 */
package com.ralletia.android.printer.ui.settings.compatible;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompatibleViewModel_MembersInjector implements MembersInjector<CompatibleViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CompatibleViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<CompatibleViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CompatibleViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(CompatibleViewModel instance) {
    // The same member step as CompatibleViewModel_Factory.get, applied to an instance built
    // elsewhere.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
