/*
 * Base fragment that gives ScanFragment a Hilt-aware Context and LayoutInflater and injects it on
 * attach. Each onAttach overload builds componentContext from the host context if it is missing,
 * then calls inject(). inject() gets the fragment component through componentManager() and casts
 * it to ScanFragment_GeneratedInjector. getContext() and onGetLayoutInflater hand out wrappers
 * made by FragmentComponentManager, so code using them reaches the fragment's component. The
 * injected flag limits injection to at most one run per instance.
 */
package com.ralletia.android.printer.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ScanFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built once from super.getContext() and never cleared in this class, so it outlives a detach.
   * onAttach(Activity) compares it with the newly attached activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment the wrapper is built. When true, getContext()
   * returns the stored wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_ScanFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The null check makes repeat calls cheap: both onAttach overloads and getContext() call this,
   * and only the first call builds the wrapper and reads the flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but swaps its context, so views inflated for
    // this fragment receive the component-aware wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The component manager is created lazily on first use, guarded by double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
   * Overridable hook; componentManager() calls it only while no manager is stored.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Returns the wrapped component context, or null while the fragment is not attached.
  @Override
  public Context getContext() {
    // Example: when detached with the flag false, this returns null. When detached with the flag
    // true, it falls through to initializeComponentContext and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the framework's default factory to DefaultViewModelFactories, and the returned factory
    // serves this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the cast and call, so later attaches skip injection even if that call
    // throws.
    if (!injected) {
      injected = true;
      ((ScanFragment_GeneratedInjector) this.generatedComponent())
          .injectScanFragment((ScanFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on first attach, when no wrapper exists yet. It also passes when findActivity of
    // the stored wrapper is this same activity.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Builds the wrapper only after the check, so on a first attach it is stored for comparison on
    // later attaches.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload makes no activity comparison; it only builds the wrapper if missing and then
    // injects.
    initializeComponentContext();
    inject();
  }
}
