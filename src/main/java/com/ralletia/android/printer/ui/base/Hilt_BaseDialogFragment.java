package com.ralletia.android.printer.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import be.a_2;

import c9.k0_2;

import ee.f_2;
import ee.g;

import he.b_2;

/**
 * Gives BaseDialogFragment a wrapped context and inflater, and injects it when first attached.
 */
public abstract class Hilt_BaseDialogFragment extends o_2 implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read once from the host context. When true, getContext keeps returning the wrapper after
   * detach instead of null.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Built only on first attach. The Activity overload checks later attaches against this first
    // wrapper.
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

  public Hilt_BaseDialogFragment() {
  }

  public Hilt_BaseDialogFragment(int contentLayoutId) {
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
    // The volatile read happens outside the lock, and only the first caller builds the manager.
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
      // The flag flips before the injector call, so nested or repeated attach callbacks skip it.
      injected = true;
      ((BaseDialogFragment_GeneratedInjector) this.generatedComponent()).injectBaseDialogFragment((BaseDialogFragment) this);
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
    // onAttach(Context) can reach onAttach(Activity) as well. Both are harmless because wrapper
    // creation and inject run once.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
