/*
 * Sets up Hilt injection for the photo-editing fragment. It wraps the fragment's context in a
 * component-aware ContextWrapper, builds one FragmentComponentManager on demand, and injects the
 * fragment through the generated injector interface. On attach, initializeComponentContext runs
 * before inject, and inject reaches the component through generatedComponent and componentManager.
 * The layout inflater and the default view-model factory are also routed through Hilt, so views
 * and view models reach the same component as the fragment.
 */
package com.ralletia.android.printer.ui.print.photos.edit;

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


public abstract class Hilt_EditPhotoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread taking the unlocked path in componentManager() still sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(); this flag turns every call after the first into a
   * no-op.
   */
  private boolean injected = false;

  // Created lazily on first use; wraps this fragment's context so views created here belong to it.
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext reads the FragmentGetContextFix flag from the
   * base context.
   */
  private boolean disableGetContextFix;

  /**
   * @see FragmentGetContextFix
   */
  @Override
  public Context getContext() {
    // When the fragment is detached, this returns null unless the fix is disabled. In that case it
    // falls through and returns the wrapper built at an earlier attach.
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
    // If a wrapper was already built for another activity, this check throws
    // IllegalStateException, so a reattached fragment is rejected.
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
    // Each call clones the inflater with a new wrapper tied to this fragment, so inflated views
    // get a component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, created once on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The unlocked check is the fast path; the second check inside the lock stops two first
    // callers from building two managers.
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

  public Hilt_EditPhotoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a later attach does not retry an injection that
      // threw.
      injected = true;
      ((EditPhotoFragment_GeneratedInjector)generatedComponent()).injectEditPhotoFragment((EditPhotoFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
