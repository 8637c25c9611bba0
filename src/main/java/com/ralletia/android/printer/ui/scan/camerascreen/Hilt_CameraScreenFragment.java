/*
 * Base fragment that gives CameraScreenFragment a Hilt-aware Context and LayoutInflater and
 * injects it when attached. Either onAttach overload builds componentContext from the host context
 * if missing and then calls inject(). inject() resolves the fragment component through
 * componentManager() and casts it to CameraScreenFragment_GeneratedInjector. getContext() and
 * onGetLayoutInflater return wrappers made by FragmentComponentManager, so views and code using
 * them reach this fragment's component. The injected flag limits injection to at most one run per
 * instance.
 */
package com.ralletia.android.printer.ui.scan.camerascreen;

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

public abstract class Hilt_CameraScreenFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created once from super.getContext() and not cleared anywhere in this class, so it survives
   * detach. onAttach(Activity) checks it against the new activity.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper. When true, getContext() keeps returning the wrapper even
   * after the base context is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_CameraScreenFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Guarded by the null check, so whichever of getContext() or the two onAttach overloads runs
   * first builds the wrapper, and later calls change nothing.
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
    // The cloned inflater keeps the original's settings but uses the wrapper as its context, so
    // inflated views reach the fragment component.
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
    // Example: when detached with the flag false, this gives null. When detached with the flag
    // true, it skips the guard, calls initializeComponentContext and returns the kept wrapper.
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
    // Wraps the framework's default factory via DefaultViewModelFactories; the result serves this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag flips before the cast and call, so repeated attaches skip injection even when that
    // call throws.
    if (!injected) {
      injected = true;
      ((CameraScreenFragment_GeneratedInjector) this.generatedComponent())
          .injectCameraScreenFragment((CameraScreenFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet, or when findActivity of the stored wrapper is this same
    // activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Built only after the check, so the first attach stores the wrapper that later attaches are
    // compared against.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload does no activity comparison; it only ensures the wrapper exists, then injects.
    initializeComponentContext();
    inject();
  }
}
