package com.ralletia.android.printer.ui.share;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import yd.a_2;

public final class ShareViewModel_MembersInjector implements a_2<ShareViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public ShareViewModel_MembersInjector(me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static a_2<ShareViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new ShareViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareViewModel instance) {
    // The provider is queried on every call, so each instance receives whatever the provider
    // returns at that moment.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
