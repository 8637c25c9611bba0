/*
 * Connects FaxFragment to Hilt. It wraps the host context so that lookups reach the fragment's
 * component, creates the FragmentComponentManager on first use, and injects the fragment a single
 * time on attach. Each onAttach overload prepares the wrapped context before calling inject, which
 * reaches the component through generatedComponent and the manager. The same wrapper is what
 * getContext and the layout inflater expose.
 */
package com.ralletia.android.printer.ui.fax;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FaxFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the host context the first time it is needed and kept from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that other threads never see a partly built manager from the double-checked
   * creation in componentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject from running more than once when onAttach is called several times.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_FaxFragment(int i) {
    super(i);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, before attach, null is returned. The exception is when the flag read
    // during initialization disables this check, in which case the existing wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone bound to the wrapped context lets this fragment's views reach its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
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

  /**
   * Creates a new component manager ({@link ComponentManager}).
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws when the fragment is attached again to another activity, since the wrapper would
    // still refer to the earlier one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FaxFragment_GeneratedInjector) generatedComponent()).injectFaxFragment(((FaxFragment) this));
    }
  }
}
