/*
 * Lets a BaseFragment receive Hilt injection. On attach it wraps the host context with
 * FragmentComponentManager, then injects AddCoverPageFragment at most once through the component
 * from generatedComponent. getContext and onGetLayoutInflater hand out wrapped contexts, so code
 * using them sees this fragment's component. The ViewModel factory is routed through
 * DefaultViewModelFactories. The component manager is created lazily under a lock, and
 * componentContext and injected are kept for the fragment's whole life.
 */
package com.ralletia.android.printer.ui.fax.cover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddCoverPageFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first initialization and never cleared, so every later getContext and attach reuses
   * the first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully constructed manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a nested inject call during injection returns without
   * injecting again.
   */
  private boolean injected = false;

  /**
   * Becomes true only inside initializeComponentContext, that is, only once a wrapper already
   * exists.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings, but views it inflates get a context that wraps
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With the fix active (flag false), a detached fragment reports null instead of the old
    // wrapper. With it disabled, the flag implies a wrapper exists, so the stored one is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public Hilt_AddCoverPageFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext so a repeat attach is compared with the first. The
    // check passes when no wrapper exists yet or when findActivity of the stored wrapper is this
    // activity.
    ContextWrapper wrappedActivityContext = componentContext;
    // Equal activities, or no earlier wrapper, pass; attaching a retained instance to a new
    // activity throws IllegalStateException.
    Preconditions.checkState(wrappedActivityContext == null
        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this path does not compare against an earlier wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Injects the Hilt members into the fragment once, through the generated component.
  public void inject() {
    if (!injected) {
      injected = true;
      AddCoverPageFragment_GeneratedInjector injector =
          ((AddCoverPageFragment_GeneratedInjector) generatedComponent());
      injector.injectAddCoverPageFragment((AddCoverPageFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate, so DefaultViewModelFactories can supply
    // Hilt view models such as CoverViewModel.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
