/*
 * Injects the PrinterRepository into a ForgotViewModel that was constructed elsewhere, delegating
 * to the base view model's injector. The provider kept from creation is queried on each
 * injectMembers call, so injecting twice asks it twice and may hand over different instances when
 * the provider is unscoped.
 */
package com.ralletia.android.printer.ui.auth;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Define las variables inyectadas del ForgotViewModel
 */
public final class ForgotViewModel_MembersInjector implements MembersInjector<ForgotViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public ForgotViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<ForgotViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new ForgotViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(ForgotViewModel instance) {
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
