/*
 * Sets up Hilt injection for the layout fragment. It builds a component-aware context wrapper on
 * first use and one FragmentComponentManager, and injects the fragment once through the generated
 * injector. On attach the wrapper is built before inject, and inject goes through
 * generatedComponent and componentManager. The inflater and the default view-model factory are
 * wrapped so inflated views and Hilt view models share this fragment's component.
 */
package com.ralletia.android.printer.ui.print.photos.multi;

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


public abstract class Hilt_LayoutFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() cannot observe a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject() runs from both onAttach overloads; this flag makes only the first call inject.
   */
  private boolean injected = false;

  // Created lazily on first use; wraps this fragment's context so views created here belong to it.
  private ContextWrapper componentContext;

  /**
   * Holds false until initializeComponentContext reads FragmentGetContextFix from the base
   * context.
   */
  private boolean disableGetContextFix;

  /**
   * @see FragmentGetContextFix
   */
  @Override
  public Context getContext() {
    // When detached, this returns null unless the fix is disabled. Then it falls through to return
    // the wrapper from a previous attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper was built for another activity, this throws IllegalStateException, so the
    // fragment cannot be reattached elsewhere.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context appContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(appContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle ignored) {
    LayoutInflater inflater = super.onGetLayoutInflater(ignored);
    // A new wrapper bound to this fragment is made on every call, so inflated views reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, created once on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The first check avoids the lock once the manager exists; the recheck inside it ensures
    // racing first calls create only one.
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
   * Creates the component manager. Override to return something else.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_LayoutFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so an injection that throws is not retried by a later attach.
      injected = true;
      ((LayoutFragment_GeneratedInjector)generatedComponent()).injectLayoutFragment((LayoutFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the superclass factory to use for view models it does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
