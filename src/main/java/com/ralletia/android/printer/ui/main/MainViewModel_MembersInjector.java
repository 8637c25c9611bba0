/*
 * Sets the PrinterRepository member on an already constructed MainViewModel by delegating to the
 * base view model's injector. It performs the same step as MainViewModel_Factory.get, without
 * building the instance.
 */
package com.ralletia.android.printer.ui.main;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public MainViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new MainViewModel_MembersInjector(printerRepositoryProvider);
  }

  public void injectMembers(MainViewModel instance) {
    // The provider is queried on each call, so every instance gets whatever the provider returns
    // at that moment.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
