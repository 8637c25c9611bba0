/*
 * Injects into a GroupDetailViewModel that already exists. injectMembers takes a PrinterRepository
 * from the stored provider and passes it to BaseViewModel_MembersInjector, the same step the
 * factory runs after construction.
 */
package com.ralletia.android.printer.ui.share.detail;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupDetailViewModel_MembersInjector implements MembersInjector<GroupDetailViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public GroupDetailViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<GroupDetailViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new GroupDetailViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupDetailViewModel instance) {
    // provider.get() runs on every call, so whether instances share one repository depends on the
    // provider's scope.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
