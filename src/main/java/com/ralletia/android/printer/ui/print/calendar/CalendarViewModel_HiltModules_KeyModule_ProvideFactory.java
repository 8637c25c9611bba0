/*
 * Supplies the CalendarViewModel key string as a Factory and reuses one shared factory instance.
 */
package com.ralletia.android.printer.ui.print.calendar;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads the key from KeyModule and throws if it is null, so get() returns the same non-null
   * string on every call.
   */
  public static String provide() {
    String key = CalendarViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call, and JVM class initialization makes
   * that thread-safe.
   */
  public static final class InstanceHolder {
    private static final CalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
