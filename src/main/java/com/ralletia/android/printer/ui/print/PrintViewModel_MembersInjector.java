package com.ralletia.android.printer.ui.print;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

public final class PrintViewModel_MembersInjector implements yd.a_2<PrintViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public PrintViewModel_MembersInjector(me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static yd.a_2<PrintViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new PrintViewModel_MembersInjector(printerRepositoryProvider);
  }

  /**
   * Sets only the printer repository. The local repository is a constructor argument of
   * PrintViewModel and is not touched here.
   */
  public void injectMembers(PrintViewModel instance) {
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }

  /**
   * Any argument that is not a PrintViewModel throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PrintViewModel) instance);
  }
}
