/*
 * Base for CalendarCreateFragment that ties it into dependency injection. It lazily creates a
 * FragmentComponentManager and wraps the host context so that getContext() and the layout inflater
 * lead to this fragment's component. Both onAttach overloads build that wrapper before calling
 * inject(), which injects the fragment once and needs the component to exist.
 */
package com.ralletia.android.printer.ui.print.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CalendarCreateFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in componentManager() hands a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built. While it is false, getContext()
   * returns null whenever the fragment has no host.
   */
  private boolean disableGetContextFix;

  public Hilt_CalendarCreateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the manager at most once. The second null check inside the lock stops two threads from
   * each building one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Idempotent: only the first call builds the wrapper and reads the flag, and it relies on
   * super.getContext() being non-null at that moment.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so null is
    // returned. With the fix disabled, a detached fragment keeps returning the old wrapper.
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
    // Passes only when nothing is wrapped yet or findActivity of the wrapped context is this activity.
    // Reattaching to another activity breaks it.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToClone = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated here reach this fragment's
    // component.
    return inflaterToClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterToClone, this));
  }

  public void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so a second attach or both overloads running leave the fragment
    // injected only once.
    injected = true;
    CalendarCreateFragment_GeneratedInjector generatedInjector = ((CalendarCreateFragment_GeneratedInjector) generatedComponent());
    CalendarCreateFragment calendarCreateFragment = (CalendarCreateFragment) this;
    generatedInjector.injectCalendarCreateFragment(calendarCreateFragment);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this fragment can be created through Hilt, and
    // passes the default factory along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
