package com.ralletia.android.printer.ui.fax;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import com.ralletia.android.printer.ui.base.BaseFragment;

import components.ComponentManagerHolder;

import contexts.ContextFixChecker;

import factories.HiltViewModelFactories;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

/**
 * Injection happens once, on the first onAttach overload to run.
 */
public abstract class Hilt_FaxFragment extends BaseFragment implements ComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_FaxFragment(int i) {
    super(i);
  }

  /**
   * Only the first call creates the wrapper and reads the fix flag. Later attaches keep both.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixChecker.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when detached unless the fix is disabled. In that case it returns the wrapper
    // from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater gives inflated views this fragment's component context.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final ComponentManager componentManager() {
    // The volatile field plus the second check under the lock create the manager only once.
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
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.fragmentFactory(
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
    // Fails when the fragment is attached again to a different activity than the one the wrapper
    // already holds.
    StateChecks.checkState(
        componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Setting the flag first means a repeated onAttach cannot inject twice.
    if (!injected) {
      injected = true;
      ((FaxFragment_GeneratedInjector) generatedComponent()).injectFaxFragment(((FaxFragment) this));
    }
  }
}
