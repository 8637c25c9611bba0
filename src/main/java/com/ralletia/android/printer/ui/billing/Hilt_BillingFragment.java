/*
 * Makes BillingFragment injectable by Hilt on top of BaseFragment. The first attach wraps the host
 * context in a ContextWrapper tied to this fragment and injects once through a lazily created
 * fragment component. getContext() and the layout inflater hand out the wrapped context so lookups
 * reach the component, a later attach to another activity fails a precondition, and the default
 * ViewModel factory is routed through Hilt.
 */
package com.ralletia.android.printer.ui.billing;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BillingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards, so getContext() returns this same wrapper
   * across calls.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first read in componentManager() only ever sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set together with the wrapper from the host context, and false before the first attach.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext() would come back here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflation gets a fresh wrapper tied to this fragment, so inflated views can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public Hilt_BillingFragment(int contentLayoutId) {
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
    // The second null check inside the lock stops two threads that both passed the first check
    // from each creating a manager.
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
    // Returns null when the host context is gone and the fix is on; with the fix disabled, the
    // cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set first, so whichever onAttach overload runs second on the same attach does
    // not inject again.
    if (!injected) {
      injected = true;
      ((BillingFragment_GeneratedInjector) this.generatedComponent()).injectBillingFragment((BillingFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is set up before inject(), so code running during injection that calls
    // getContext() sees it.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For an activity host, AndroidX's onAttach(Context) already runs onAttach(Activity) inside
    // super.onAttach, so these calls find the work done.
    initializeComponentContext();
    inject();
  }
}
