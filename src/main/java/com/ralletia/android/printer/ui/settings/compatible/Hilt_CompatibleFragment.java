/*
 * Ties the fragment to a dependency-injection component. The first attach wraps the host context,
 * and the fragment is then injected once through the component of a lazily created manager.
 * getContext and the layout inflater return wrapped contexts so that lookups and inflated views
 * reach that component, and the default view-model factory goes through Hilt's fragment factory.
 * The wrapper, the fix flag and the injected flag are never reset after the first attach.
 */
package com.ralletia.android.printer.ui.settings.compatible;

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

public abstract class Hilt_CompatibleFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, made by the first attach or getContext call with a non-null
   * base context, and kept afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Set from the base context when the wrapper is made; false before that.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so a thread that skips the lock still sees a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call does the work; a later attach reuses the existing wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone of the inflater, wrapped, so views inflated for this fragment see its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public Hilt_CompatibleFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void inject() {
    // Guard against double injection: two onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((CompatibleFragment_GeneratedInjector) generatedComponent())
          .injectCompatibleFragment((CompatibleFragment) this);
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after the first build the lock is skipped, and the check under the
    // lock keeps two threads from each creating a manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no attach yet the flag is false, so a null base context gives null instead of a wrapper
    // around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when an earlier attach wrapped a different activity, since the kept wrapper would
    // still refer to that activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection completes inside onAttach, so a subclass overriding onAttach has its members once
    // its super call returns.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same steps for the Context overload, without the same-activity check.
    initializeComponentContext();
    inject();
  }
}
