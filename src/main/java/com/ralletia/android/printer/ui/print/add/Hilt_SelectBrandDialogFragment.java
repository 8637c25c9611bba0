package com.ralletia.android.printer.ui.print.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.q_2;
import androidx.lifecycle.ViewModelProvider;

import be.a_2;

import c9.k0_2;

import ee.f_2;
import ee.g;

import he.b_2;

/**
 * Base for SelectBrandDialogFragment: wrapped context, one-time injection and a lazily created
 * component manager.
 */
public abstract class Hilt_SelectBrandDialogFragment extends q_2 implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SelectBrandDialogFragment() {
    super();
  }

  public Hilt_SelectBrandDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Kept across detach; disableGetContextFix is taken from the first context only.
    if (componentContext == null) {
      componentContext = new g(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  // While detached there is no context, unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the parent inflater as is; only this fragment's inflation uses the wrapper.
    return inflater.cloneInContext(new g(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before the wrapper is built, so a first attach sees null and passes.
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching to another activity breaks this condition, since the existing wrapper is never
    // replaced.
    k0_2.b(wrappedContext == null || f_2.b(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject(); the flag makes only the first call inject.
    if (!injected) {
      injected = true;
      ((SelectBrandDialogFragment_GeneratedInjector) generatedComponent()).injectSelectBrandDialogFragment((SelectBrandDialogFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final f_2 componentManager() {
    // Volatile field plus a recheck under the lock means only one manager is ever created.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
