package com.ralletia.android.printer.ui.scan;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import yd.a_2;

public final class ScanViewModel_MembersInjector implements a_2<ScanViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public ScanViewModel_MembersInjector(me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static a_2<ScanViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new ScanViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanViewModel instance) {
    // The provider is asked on every call. This is the same base-class setter that
    // ScanViewModel_Factory.get() uses after construction.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
