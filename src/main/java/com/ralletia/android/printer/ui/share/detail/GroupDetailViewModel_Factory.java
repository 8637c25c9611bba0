/*
 * Builds GroupDetailViewModel instances for Dagger in two steps. get() first creates a bare view
 * model through newInstance(). It then injects a PrinterRepository, pulled from the stored
 * provider, through BaseViewModel_MembersInjector.
 */
package com.ralletia.android.printer.ui.share.detail;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GroupDetailViewModel_Factory implements Factory<GroupDetailViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public GroupDetailViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public GroupDetailViewModel get() {
    GroupDetailViewModel instance = newInstance();
    // Injection must come after construction because newInstance() passes no repository; the
    // repository reaches the view model only through this step.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs.
   */
  public static GroupDetailViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new GroupDetailViewModel_Factory(printerRepositoryProvider);
  }

  public static GroupDetailViewModel newInstance() {
    return new GroupDetailViewModel();
  }
}
