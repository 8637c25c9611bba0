/*
 * Base for CalendarReplacePhotoFragment that ties it into dependency injection. It keeps a lazily
 * created FragmentComponentManager and a context wrapper that leads getContext() and the layout
 * inflater to this fragment's component. Attaching through either overload builds the wrapper and
 * then injects once, because inject() needs the component.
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

public abstract class Hilt_CalendarReplacePhotoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in componentManager() publishes the manager safely
   * between threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set when the wrapper is first built. While it is false, getContext() reports null once the
   * fragment loses its host.
   */
  private boolean disableGetContextFix;

  public Hilt_CalendarReplacePhotoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the manager on first demand. The inner null check ensures that racing threads share one
   * instance.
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
   * Only the first call does any work. It assumes a non-null super context, which attach provides.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, the super context is null and the flag defaults to false, so null is
    // returned. With the fix disabled, the old wrapper is still returned after detach.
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
    // Passes when no wrapper exists yet or when the wrapper's activity matches the activity being
    // attached.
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
    // The inflater is cloned around a wrapped context so that views inflated by this fragment can
    // reach its component.
    return inflaterToClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterToClone, this));
  }

  public void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so any later call, such as from the second onAttach overload, returns
    // early.
    injected = true;
    CalendarReplacePhotoFragment_GeneratedInjector generatedInjector = ((CalendarReplacePhotoFragment_GeneratedInjector) generatedComponent());
    CalendarReplacePhotoFragment calendarReplacePhotoFragment = (CalendarReplacePhotoFragment) this;
    generatedInjector.injectCalendarReplacePhotoFragment(calendarReplacePhotoFragment);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through Hilt's fragment factory, with the default factory passed
    // as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
