/*
 * Declares the one method that injects dependencies into a CalendarReplacePhotoFragment.
 */
package com.ralletia.android.printer.ui.print.calendar;

public interface CalendarReplacePhotoFragment_GeneratedInjector {
  void injectCalendarReplacePhotoFragment(CalendarReplacePhotoFragment calendarReplacePhotoFragment);
}
