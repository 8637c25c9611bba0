package com.ralletia.android.printer.ui.printables.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contextfix.ContextFixChecker;

import conditions.ChildViewFinder;

import com.ralletia.android.printer.ui.base.BaseFragment;

import viewmodels.HiltViewModelFactories;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import components.ComponentManagerHolder;

public abstract class Hilt_CollectionPreviewFragment extends BaseFragment implements ComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * This field is volatile so the unlocked null check cannot see a half-built manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_CollectionPreviewFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Double-checked locking ensures createComponentManager() is called at most once per fragment.
   */
  public final ComponentManager componentManager() {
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
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The first call fixes the wrapper and disableGetContextFix for the fragment's lifetime. Later
   * calls do nothing.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new FragmentContextWrapper(parentContext, this);
      disableGetContextFix = ContextFixChecker.isDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null, unless the fix is disabled; then the cached wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the fragment's wrapper as their context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The returned factory is given the framework default.
    return HiltViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is captured before initialization, so it is null only on the first attach. A later
    // attach must unwrap to the same activity.
    ContextWrapper wrapper = componentContext;
    ChildViewFinder.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // The flag is set first, so calls from both onAttach overloads lead to a single injection.
      injected = true;
      ((CollectionPreviewFragment_GeneratedInjector) generatedComponent()).injectCollectionPreviewFragment((CollectionPreviewFragment) this);
    }
  }
}
