package com.ralletia.android.printer.ui.fax.cover;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverViewModel_MembersInjector implements yd.a_2<CoverViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public CoverViewModel_MembersInjector(me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static yd.a_2<CoverViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new CoverViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(CoverViewModel instance) {
    // The provider is called on every injectMembers call; its result is not cached here.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
