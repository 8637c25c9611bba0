/*
 * Base for CalendarActivity that injects its dependencies once a context is available. The
 * constructor registers a listener that calls inject().
 */
package com.ralletia.android.printer.ui.print.calendar;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_CalendarActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CalendarActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  @Override
  public void inject() {
    // The injected flag turns repeat calls into no-ops. Both casts throw at runtime if the
    // component or this object is not of the expected type.
    if (injected) {
      return;
    }
    injected = true;
    CalendarActivity_GeneratedInjector generatedInjector = ((CalendarActivity_GeneratedInjector) generatedComponent());
    CalendarActivity calendarActivity = (CalendarActivity) this;
    generatedInjector.injectCalendarActivity(calendarActivity);
  }
}
