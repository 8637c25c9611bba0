package com.ralletia.android.printer.ui.print.calendar;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import me.a_2;

public final class CalendarViewModel_Factory implements a_2<CalendarViewModel> {
  private final a_2<PrinterRepository> printerRepositoryProvider;

  public CalendarViewModel_Factory(a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    // The instance is constructed before the repository is set, so the constructor must not use
    // the printer repository.
    CalendarViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static CalendarViewModel_Factory create(
      a_2<PrinterRepository> printerRepositoryProvider) {
    return new CalendarViewModel_Factory(printerRepositoryProvider);
  }

  /**
   * Returns a view model with no repository set; callers must inject members themselves.
   */
  public static CalendarViewModel newInstance() {
    return new CalendarViewModel();
  }
}
