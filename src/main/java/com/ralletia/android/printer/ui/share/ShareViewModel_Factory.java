package com.ralletia.android.printer.ui.share;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import me.a_2;

public final class ShareViewModel_Factory implements a_2 {
  private final a_2<PrinterRepository> printerRepositoryProvider;

  public ShareViewModel_Factory(a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    // Every get() builds a new ShareViewModel. The repository is assigned after construction, so
    // the ShareViewModel constructor cannot use it.
    ShareViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static ShareViewModel_Factory create(
      a_2<PrinterRepository> printerRepositoryProvider) {
    return new ShareViewModel_Factory(printerRepositoryProvider);
  }

  public static ShareViewModel newInstance() {
    return new ShareViewModel();
  }
}
