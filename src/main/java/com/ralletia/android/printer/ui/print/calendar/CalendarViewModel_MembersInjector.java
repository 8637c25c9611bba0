package com.ralletia.android.printer.ui.print.calendar;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import yd.a_2;

/**
 * Injects only the repository inherited from the base view model. The provider is queried on every
 * injectMembers call.
 */
public final class CalendarViewModel_MembersInjector implements a_2<CalendarViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public CalendarViewModel_MembersInjector(me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static a_2<CalendarViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new CalendarViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(CalendarViewModel instance) {
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
