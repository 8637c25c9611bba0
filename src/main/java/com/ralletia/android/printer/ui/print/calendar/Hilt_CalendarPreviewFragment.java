/*
 * Base for CalendarPreviewFragment that ties it into dependency injection. A lazily built
 * FragmentComponentManager supplies the component, and a wrapped host context lets getContext()
 * and inflated views reach it. Each onAttach overload first builds the wrapper and then calls
 * inject(), which runs only once per fragment.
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

public abstract class Hilt_CalendarPreviewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a manager published under the lock is seen fully built by threads that skip
   * the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Captured together with the wrapper. While it is false, a fragment without a host reports a
   * null context.
   */
  private boolean disableGetContextFix;

  public Hilt_CalendarPreviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Double-checked locking: the unlocked check keeps later calls cheap, and the locked check
   * prevents a second manager.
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
   * Builds the wrapper only once. super.getContext() must be non-null by then, which holds after
   * attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: an unattached fragment has a null super context and a false flag, so the result is
    // null. If the flag was set to true on an earlier attach, the stored wrapper is returned even
    // after detach.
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
    // Succeeds on first attach, when no wrapper exists yet, or when the wrapper's activity is this
    // same activity.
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
    // The inflater is cloned around a wrapped context so that views it inflates can find this
    // fragment's component.
    return inflaterToClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterToClone, this));
  }

  public void inject() {
    if (injected) {
      return;
    }
    // Set before the injector runs, so repeated onAttach calls do not inject twice.
    injected = true;
    CalendarPreviewFragment_GeneratedInjector generatedInjector = ((CalendarPreviewFragment_GeneratedInjector) generatedComponent());
    CalendarPreviewFragment calendarPreviewFragment = (CalendarPreviewFragment) this;
    generatedInjector.injectCalendarPreviewFragment(calendarPreviewFragment);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's fragment factory the default factory as its delegate, so view models for this
    // fragment go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
