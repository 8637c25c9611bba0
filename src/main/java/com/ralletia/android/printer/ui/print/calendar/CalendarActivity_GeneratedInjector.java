/*
 * Declares the one method that injects dependencies into a CalendarActivity.
 */
package com.ralletia.android.printer.ui.print.calendar;

public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
