/*
 * Makes a DialogFragment injectable by Hilt. Attaching wraps the host context once in a
 * ContextWrapper tied to this fragment and then injects once through a fragment component that is
 * created lazily under a lock. The wrapper is handed out by getContext() and through the layout
 * inflater, so lookups from the fragment and its views reach the component. Attaching to a second,
 * different activity fails a precondition, and the default ViewModel factory is routed through
 * Hilt.
 */
package com.ralletia.android.printer.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the host context and reused afterwards, so every later
   * getContext() returns the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile for the lock-free first read in componentManager(): a non-null value seen there is a
   * fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Filled in from the host context at the same time as the wrapper, and false until then.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext() would call back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made for every inflation, so inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public Hilt_BaseDialogFragment() {
  }

  public Hilt_BaseDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates and returns the component managing the Fragment's dependencies.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component managing the Fragment's dependencies. On first call, it will create the
   * component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it on first call.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Checked once without the lock for speed and again inside it, so concurrent first calls still
    // build a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Null host plus the fix left on gives null; with the fix disabled, the cached wrapper is
    // returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed in as the delegate when wrapping.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the component is called, so the second of the two onAttach paths on
    // one attach does not inject twice.
    if (!injected) {
      injected = true;
      ((BaseDialogFragment_GeneratedInjector) this.generatedComponent()).injectBaseDialogFragment((BaseDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before inject(), so injection-time code calling getContext() gets the
    // wrapped context.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For an activity host, AndroidX's onAttach(Context) has already called onAttach(Activity)
    // inside super.onAttach, so these two calls find the work done.
    initializeComponentContext();
    inject();
  }
}
