/*
 * Groups two holders for CalendarViewModel: KeyModule returns the view model's fully qualified
 * class name as a string key, and BindsModule maps CalendarViewModel to the ViewModel type.
 */
package com.ralletia.android.printer.ui.print.calendar;

import androidx.lifecycle.ViewModel;

public final class CalendarViewModel_HiltModules {
  private CalendarViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralletia.android.printer.ui.print.calendar.CalendarViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CalendarViewModel vm);
  }
}
