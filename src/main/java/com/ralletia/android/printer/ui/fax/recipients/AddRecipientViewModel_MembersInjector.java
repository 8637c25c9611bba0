/*
 * Sets the printer repository on an already constructed AddRecipientViewModel by delegating to the
 * base view model's injector. The factory's get() performs the same step right after construction.
 */
package com.ralletia.android.printer.ui.fax.recipients;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddRecipientViewModel_MembersInjector implements MembersInjector<AddRecipientViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public AddRecipientViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<AddRecipientViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new AddRecipientViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(AddRecipientViewModel instance) {
    // The provider is called on every injection, so whether instances are shared depends on how
    // that provider is scoped.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
