/*
 * Gives CoverFragment, a BaseFragment, its Hilt wiring. Each onAttach overload first builds a
 * context wrapper tied to this fragment, then calls inject. inject casts generatedComponent to
 * CoverFragment_GeneratedInjector and runs it once. getContext and the inflater return wrapped
 * contexts, and view models come from the DefaultViewModelFactories factory. The component manager
 * and wrapper are each created once and reused afterwards.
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

public abstract class Hilt_CoverFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first initialization; after that it is kept, even across a detach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile because componentManager reads it without holding the lock on its fast path.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The flag flips before the injector call, so repeated attaches or nested calls never inject
   * twice.
   */
  private boolean injected = false;

  /**
   * Only initializeComponentContext sets this, right after creating the wrapper.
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
    // Views inflated through this inflater see a context that carries this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // For example, after detach with the fix on, super.getContext() is null and this returns null
    // rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public Hilt_CoverFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null; the second null check inside it
    // keeps creation to one instance.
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
    // Captured before initializeComponentContext so a repeat attach can be compared. It passes
    // only for a first attach or when findActivity of the stored wrapper equals this activity.
    ContextWrapper wrappedActivityContext = componentContext;
    // A first attach has no wrapper and passes; a second attach to a different activity fails with
    // IllegalStateException.
    Preconditions.checkState(wrappedActivityContext == null
        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // This overload performs no retained-instance check before initializing and injecting.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Injects the Hilt members into the fragment once, through the generated component.
  public void inject() {
    if (!injected) {
      injected = true;
      CoverFragment_GeneratedInjector injector =
          ((CoverFragment_GeneratedInjector) generatedComponent());
      injector.injectCoverFragment((CoverFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
