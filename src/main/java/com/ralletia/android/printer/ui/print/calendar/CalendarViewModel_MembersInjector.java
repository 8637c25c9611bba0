/*
 * Injects the printer repository into a CalendarViewModel that already exists and leaves the field
 * assignment itself to BaseViewModel_MembersInjector.
 */
package com.ralletia.android.printer.ui.print.calendar;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarViewModel_MembersInjector implements MembersInjector<CalendarViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CalendarViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<CalendarViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CalendarViewModel_MembersInjector(printerRepositoryProvider);
  }

  /**
   * Takes a value from the provider on each call, so injecting the same instance twice can replace
   * its repository with a different object, depending on how the provider is scoped.
   */
  @Override
  public void injectMembers(CalendarViewModel instance) {
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}
