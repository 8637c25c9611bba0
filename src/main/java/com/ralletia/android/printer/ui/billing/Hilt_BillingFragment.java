package com.ralletia.android.printer.ui.billing;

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

/**
 * Gives BillingFragment a wrapped context and inflater, and injects it on first attach.
 */
public abstract class Hilt_BillingFragment extends BaseFragment implements he.b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * When true, getContext returns the wrapper even after super.getContext turns null.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Created once. Reattaching keeps the first wrapper, which the Activity overload compares
    // against.
    if (componentContext == null) {
      componentContext = new g(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new g(inflater, this));
  }

  public Hilt_BillingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates and returns the component managing the Fragment's dependencies.
   */
  public f_2 createComponentManager() {
    return new f_2(this);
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
  public final f_2 componentManager() {
    // Checked both outside and inside the lock, so concurrent callers share one manager.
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
    // Returning null here matches a detached fragment, unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first so a repeat onAttach returns early.
      injected = true;
      ((BillingFragment_GeneratedInjector) this.generatedComponent()).injectBillingFragment((BillingFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    k0_2.b(componentContext == null || f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Same steps as the Activity overload, minus the host check. The wrapper and injection each
    // happen once.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
