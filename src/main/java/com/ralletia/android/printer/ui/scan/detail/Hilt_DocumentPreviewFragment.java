/*
 * Connects DocumentPreviewFragment to Hilt: attaching wraps the host context in a component
 * context and injects the fragment once, and getContext and the layout inflater both hand out
 * wrapped contexts. The FragmentComponentManager is built lazily and can be shared across threads.
 * The default ViewModel factory comes from DefaultViewModelFactories, built around the superclass
 * factory.
 */
package com.ralletia.android.printer.ui.scan.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DocumentPreviewFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and never cleared here, so later calls keep the first
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper; while it is false, getContext returns null whenever the
   * fragment lacks a host context.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so the unlocked read in componentManager sees a manager that another thread
   * has fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DocumentPreviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that two threads which both saw null do not build two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // This null return also applies before the first attach, because the flag starts out false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see a context wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A repeated attach passes only if no wrapper exists yet or findActivity of the existing wrapper is
    // this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both attach overloads run these steps; the injected flag stops a second call from injecting
    // again.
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
      // The flag is set before injecting, so an inject call made during injection returns at once.
      injected = true;
      ((DocumentPreviewFragment_GeneratedInjector) generatedComponent()).injectDocumentPreviewFragment(
          (DocumentPreviewFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed to getFragmentFactory, and that call's result becomes the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
