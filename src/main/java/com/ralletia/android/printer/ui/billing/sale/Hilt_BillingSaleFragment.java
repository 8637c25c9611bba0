package com.ralletia.android.printer.ui.billing.sale;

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
 * A fragment is injected exactly once, from whichever onAttach overload runs first.
 */
public abstract class Hilt_BillingSaleFragment extends BaseFragment implements ComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_BillingSaleFragment(int i) {
    super(i);
  }

  /**
   * Created only once. Later attaches reuse the first wrapper and the fix flag read from the first
   * context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixChecker.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached, this returns null unless the fix is disabled. In that case it returns the
    // wrapper created earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, not the bare activity.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking. componentManager is volatile, so readers outside the lock never see
    // a partly built manager.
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
    // Rejects reattaching to a different activity. The wrapper from the first attach would
    // otherwise outlive that activity.
    StateChecks.checkState(
        componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before injecting, so a second onAttach call cannot inject again.
    if (!injected) {
      injected = true;
      ((BillingSaleFragment_GeneratedInjector) generatedComponent()).injectBillingSaleFragment(((BillingSaleFragment) this));
    }
  }
}
