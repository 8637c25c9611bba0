/*
 * Builds CalendarViewModel instances for Dagger. get() constructs one with the no-argument
 * constructor, then sets its printer repository through BaseViewModel_MembersInjector, using a
 * value taken from the stored provider on that call.
 */
package com.ralletia.android.printer.ui.print.calendar;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CalendarViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Each call yields a new view model. newInstance alone leaves the repository unset, so the
    // injection step below must follow it.
    CalendarViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static CalendarViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CalendarViewModel_Factory(printerRepositoryProvider);
  }

  public static CalendarViewModel newInstance() {
    return new CalendarViewModel();
  }
}
