/*
 * Gives PrinterRequestStatusDialogFragment Hilt field injection on top of BaseFragment; inject()
 * casts this to that subclass. On attach a ContextWrapper around the host context is built once,
 * and then the fragment injects itself using the component from a FragmentComponentManager. That
 * component is created lazily under a lock and cast to
 * PrinterRequestStatusDialogFragment_GeneratedInjector. The wrapper is what getContext() and the
 * layout inflater return, and view models come from Hilt's fragment factory, which falls back on
 * the default one.
 */
package com.ralletia.android.printer.ui.printer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_PrinterRequestStatusDialogFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile makes the double-checked creation in componentManager() safe to read from any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_PrinterRequestStatusDialogFragment(int layoutId) {
    super(layoutId);
  }

  public final FragmentComponentManager componentManager() {
    // After the first creation the field is non-null and callers return without taking the lock;
    // the inner check covers a race between two first callers.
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
   * Creates the component manager. This method can be overridden.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      // Computed from the parent context only once, together with the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host this returns null. If the fix is disabled, it instead returns the wrapper
    // retained from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating with the wrapped context lets the fragment's views reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach has no wrapper and passes; reattaching to another activity trips this state
    // check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    if (!injected) {
      // Flagged before injecting, so onAttach running more than once injects only the first time.
      injected = true;
      ((PrinterRequestStatusDialogFragment_GeneratedInjector) generatedComponent()).injectPrinterRequestStatusDialogFragment((PrinterRequestStatusDialogFragment) this);
    }
  }
}
