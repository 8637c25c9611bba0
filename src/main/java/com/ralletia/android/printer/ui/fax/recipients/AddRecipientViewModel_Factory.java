/*
 * Builds AddRecipientViewModel instances in two steps. The constructor receives the local
 * repository, and the printer repository is then set through the base view model's member
 * injector.
 */
package com.ralletia.android.printer.ui.fax.recipients;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddRecipientViewModel_Factory implements Factory<AddRecipientViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public AddRecipientViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public AddRecipientViewModel get() {
    // Each get() pulls from both providers and returns a new view model.
    AddRecipientViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  /**
   * Pairs the two providers in a new factory instance.
   */
  public static AddRecipientViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new AddRecipientViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Only calls the constructor; a caller using this directly must set the printer repository
   * itself.
   */
  public static AddRecipientViewModel newInstance(LocalRepository localRepository) {
    return new AddRecipientViewModel(localRepository);
  }
}
