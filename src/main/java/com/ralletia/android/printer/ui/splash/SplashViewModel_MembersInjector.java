/*
 * Re-applies member injection to an existing SplashViewModel, setting its printer repository
 * through the base view model's injector.
 */
package com.ralletia.android.printer.ui.splash;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public SplashViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new SplashViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // The provider is queried on every call, so each injection may receive a different repository
    // object if the provider is unscoped.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
