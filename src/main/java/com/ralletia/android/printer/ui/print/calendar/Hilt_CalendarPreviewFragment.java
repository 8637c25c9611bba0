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

public abstract class Hilt_CalendarPreviewFragment extends BaseFragment implements b_2 {
  private ContextWrapper componentContext;

  /**
   * The volatile read outside the lock lets later calls skip synchronisation once the manager
   * exists.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_CalendarPreviewFragment(int contentLayoutId) {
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
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null super context only yields null if disableGetContextFix is false. Otherwise the
    // wrapper created at attach is reused.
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
    // A retained fragment attached to a second activity fails this condition, because the wrapped
    // context belongs to the first one.
    k0_2.b(wrappedContext == null || f_2.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // onAttach(Activity) may already have injected during the super call, and the injected flag
    // makes this second call a no-op.
    super.onAttach(context);
    initializeComponentContext();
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
    // Set first, so injection happens once per fragment instance even across repeated onAttach
    // calls.
    injected = true;
    CalendarPreviewFragment_GeneratedInjector generatedInjector = ((CalendarPreviewFragment_GeneratedInjector) generatedComponent());
    CalendarPreviewFragment calendarPreviewFragment = (CalendarPreviewFragment) this;
    generatedInjector.injectCalendarPreviewFragment(calendarPreviewFragment);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
