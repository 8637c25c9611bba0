package com.ralletia.android.printer.ui.print.photos.multi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import flags.ContextFixChecker;

import util.ChildViewFinder;

import com.ralletia.android.printer.ui.base.BaseFragment;

import viewmodels.HiltViewModelFactories;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import components.ComponentManagerHolder;

/**
 * Base for LayoutFragment. It injects the fragment once, and routes context, inflater and
 * view-model factory through its component.
 */
public abstract class Hilt_LayoutFragment extends BaseFragment implements ComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Created lazily on first use; wraps this fragment's context so views created here belong to it.
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * @see ContextFixChecker
   */
  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled; then the cached wrapper is returned.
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
    // Re-attaching to a different activity than the existing wrapper's fails this check.
    ChildViewFinder.checkState(wrappedContext == null
        || ComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      componentContext = new FragmentContextWrapper(appContext, this);
      // Captured once with the wrapper and never updated afterwards.
      disableGetContextFix = ContextFixChecker.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle ignored) {
    LayoutInflater inflater = super.onGetLayoutInflater(ignored);
    // Inflated views see a context bound to this fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, created once on first use.
   */
  public final ComponentManager componentManager() {
    // Double-checked so only the first caller pays for the lock.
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
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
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
      // Set before injecting so the two onAttach overloads inject only once between them.
      injected = true;
      ((LayoutFragment_GeneratedInjector)generatedComponent()).injectLayoutFragment((LayoutFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, which still serves view models Hilt does not provide.
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
