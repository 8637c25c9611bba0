/*
 * Base for AddDocumentsFragment that wires it into Hilt. A lazily created FragmentComponentManager
 * supplies the component. onAttach builds a component-aware context wrapper and runs injection.
 * getContext(), the layout inflater and the default view model factory all go through that
 * component. Injected fields are set only once inject() has run, which onAttach triggers.
 */
package com.ralletia.android.printer.ui.fax.documents;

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


public abstract class Hilt_AddDocumentsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager that
   * another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_AddDocumentsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled; then the wrapper cached at the last
    // attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Created once; every later attach reuses this wrapper, which is why onAttach(Activity) checks
    // that it belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // stops two racing threads from each creating one.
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

  public void inject() {
    // Both onAttach overloads call this, so the flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((AddDocumentsFragment_GeneratedInjector) generatedComponent())
          .injectAddDocumentsFragment((AddDocumentsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if a wrapper from an earlier attach belongs to a different activity, since the cached
    // wrapper and component would still refer to the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to Hilt's fragment factory so view models can be created through the
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
