/*
 * Declares the one method that injects dependencies into a CalendarPreviewFragment.
 */
package com.ralletia.android.printer.ui.print.calendar;

public interface CalendarPreviewFragment_GeneratedInjector {
  void injectCalendarPreviewFragment(CalendarPreviewFragment calendarPreviewFragment);
}
