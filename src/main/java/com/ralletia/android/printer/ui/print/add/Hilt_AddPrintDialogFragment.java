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
 * Base for AddPrintDialogFragment: wraps the context, injects once on attach, and creates its
 * component manager lazily.
 */
public abstract class Hilt_AddPrintDialogFragment extends q_2 implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AddPrintDialogFragment() {
    super();
  }

  public Hilt_AddPrintDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built only once and kept across detach; disableGetContextFix is read from the first context
   * only.
   */
  private void initializeComponentContext() {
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
    // Cloning leaves the parent inflater unchanged, and only views inflated by this fragment get
    // the wrapper.
    return inflater.cloneInContext(new g(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext(), so on the first attach it is still null and the
    // condition holds.
    ContextWrapper wrappedContext = componentContext;
    // A later attach must be to the same activity, because the wrapped context is never rebuilt
    // and would still hold the old one.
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
    // The flag is set before injecting, so the second inject() call from either onAttach overload
    // does nothing.
    if (!injected) {
      injected = true;
      ((AddPrintDialogFragment_GeneratedInjector) generatedComponent()).injectAddPrintDialogFragment((AddPrintDialogFragment) this);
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
    // The field is volatile and rechecked under the lock, so racing threads create only one
    // manager.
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
