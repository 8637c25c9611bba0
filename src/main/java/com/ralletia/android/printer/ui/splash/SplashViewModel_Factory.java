/*
 * Builds SplashViewModel instances from two repository providers. The local repository goes to the
 * constructor, and the printer repository is set afterwards through the base view model's member
 * injector.
 */
package com.ralletia.android.printer.ui.splash;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public SplashViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each get builds a new instance and asks both providers again. The printer repository is set
    // only after construction, so the constructor cannot use it.
    SplashViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new SplashViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Plain construction with no member injection; callers must set the printer repository
   * themselves.
   */
  public static SplashViewModel newInstance(LocalRepository localRepository) {
    return new SplashViewModel(localRepository);
  }
}
