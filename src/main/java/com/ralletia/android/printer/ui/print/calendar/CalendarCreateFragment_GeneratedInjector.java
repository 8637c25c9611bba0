/*
 * Declares the one method that injects dependencies into a CalendarCreateFragment.
 */
package com.ralletia.android.printer.ui.print.calendar;

public interface CalendarCreateFragment_GeneratedInjector {
  void injectCalendarCreateFragment(CalendarCreateFragment calendarCreateFragment);
}
