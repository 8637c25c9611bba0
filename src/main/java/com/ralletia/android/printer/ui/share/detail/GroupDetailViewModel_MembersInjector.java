package com.ralletia.android.printer.ui.share.detail;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import yd.a_2;

/**
 * Sets the inherited repository on an already built view model. GroupDetailViewModel_Factory
 * performs the same step itself without using this class.
 */
public final class GroupDetailViewModel_MembersInjector implements a_2<GroupDetailViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public GroupDetailViewModel_MembersInjector(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static a_2<GroupDetailViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new GroupDetailViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupDetailViewModel instance) {
    // Calls the provider each time, so injecting one instance twice sets the repository again.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
