package com.ralletia.android.printer.ui.main;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

public final class MainViewModel_MembersInjector implements yd.a_2<MainViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public MainViewModel_MembersInjector(me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static yd.a_2<MainViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new MainViewModel_MembersInjector(printerRepositoryProvider);
  }

  /**
   * Sets only the printer repository. The local repository is a constructor argument of
   * MainViewModel and is not touched here.
   */
  public void injectMembers(MainViewModel instance) {
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }

  /**
   * Any argument that is not a MainViewModel throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MainViewModel) instance);
  }
}
