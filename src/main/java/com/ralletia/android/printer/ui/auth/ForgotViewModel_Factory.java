/*
 * Creates ForgotViewModel instances. get() calls the no-argument constructor through newInstance,
 * then sets the PrinterRepository through the base view model's members injector. create wraps the
 * provider. newInstance alone returns a view model whose repository has not been injected.
 */
package com.ralletia.android.printer.ui.auth;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ForgotViewModel_Factory implements Factory<ForgotViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public ForgotViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public ForgotViewModel get() {
    ForgotViewModel instance = newInstance();
    // The provider is asked on every get(), and each call yields a new view model.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static ForgotViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new ForgotViewModel_Factory(printerRepositoryProvider);
  }

  public static ForgotViewModel newInstance() {
    return new ForgotViewModel();
  }
}
