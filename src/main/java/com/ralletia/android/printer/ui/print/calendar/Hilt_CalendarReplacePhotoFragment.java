package com.ralletia.android.printer.ui.print.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import be.a_2;

import c9.k0_2;

import com.ralletia.android.printer.ui.base.BaseFragment;

import ee.f_2;
import ee.g;

import he.b_2;

public abstract class Hilt_CalendarReplacePhotoFragment extends BaseFragment implements b_2 {
  private ContextWrapper componentContext;

  /**
   * createComponentManager is called only under the lock after a second null check, giving one
   * manager per fragment.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_CalendarReplacePhotoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new g(super.getContext(), this);
      // The flag is computed only when the wrapper is first created and is not refreshed on later
      // attaches.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check compares against the previously wrapped context, so it is skipped on the first
    // attach when componentContext is still null.
    k0_2.b(wrappedContext == null || f_2.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads may run for one attach, and the injected flag limits injection to
    // one pass.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToClone = super.onGetLayoutInflater(savedInstanceState);
    return inflaterToClone.cloneInContext(new g(inflaterToClone, this));
  }

  public void inject() {
    if (injected) {
      return;
    }
    // Marked before the cast and injection, so a failure here leaves the fragment permanently
    // uninjected.
    injected = true;
    CalendarReplacePhotoFragment_GeneratedInjector generatedInjector = ((CalendarReplacePhotoFragment_GeneratedInjector) generatedComponent());
    CalendarReplacePhotoFragment calendarReplacePhotoFragment = (CalendarReplacePhotoFragment) this;
    generatedInjector.injectCalendarReplacePhotoFragment(calendarReplacePhotoFragment);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
