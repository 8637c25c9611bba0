/*
 * Gives CollectionPreviewFragment Hilt field injection on top of BaseFragment; inject() casts this
 * to CollectionPreviewFragment, so it only works for that subclass. Each onAttach overload builds
 * a ContextWrapper around the host context and then calls inject(). inject() takes the component
 * from a FragmentComponentManager that is created once under a lock, casts it to
 * CollectionPreviewFragment_GeneratedInjector and fills the fields. The same wrapper backs
 * getContext() and the layout inflater, and view-model creation goes through Hilt's fragment
 * factory layered over the default one.
 */
package com.ralletia.android.printer.ui.printables.preview;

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


public abstract class Hilt_CollectionPreviewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * The volatile write in componentManager() makes the fully constructed manager visible to every
   * thread that later reads it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_CollectionPreviewFragment(int layoutId) {
    super(layoutId);
  }

  public final FragmentComponentManager componentManager() {
    // This is double-checked locking: threads after the first see a non-null field and skip the
    // lock entirely.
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      // The flag is read from the unwrapped parent context when the wrapper is first built, and it
      // is not recomputed later.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host attached this returns null. When the fix is disabled it returns the wrapper
    // built at the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater in a wrapped context ties the inflated views to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check passes on a first attach because the wrapper is null; a re-attach to a different
    // activity throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // The flag is set first, so further attach callbacks leave already injected fields alone.
      injected = true;
      ((CollectionPreviewFragment_GeneratedInjector) generatedComponent()).injectCollectionPreviewFragment((CollectionPreviewFragment) this);
    }
  }
}
