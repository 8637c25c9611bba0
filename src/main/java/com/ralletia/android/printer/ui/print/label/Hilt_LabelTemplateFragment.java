/*
 * Injects LabelTemplateFragment's members from a fragment component on attach, and supplies a
 * wrapped context and layout inflater so views and view models can reach that component. Attach
 * creates the wrapper, then inject fetches the component from componentManager, whose manager is
 * created lazily at most once, and casts it to LabelTemplateFragment_GeneratedInjector.
 */
package com.ralletia.android.printer.ui.print.label;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for LabelTemplateFragment. It wraps the fragment's context for the component and injects the fragment once,
 * on its first attach.
 */
public abstract class Hilt_LabelTemplateFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Taken from a Hilt flag on the first attach; when true, getContext goes on returning the
   * wrapper after the base context is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager; the volatile field lets reads after
   * creation skip it.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LabelTemplateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The older attach path throws when a retained fragment is attached to a different activity
    // from the one its wrapper was built for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Like the base fragment, gives no context while detached unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see the wrapped context, so they can resolve this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LabelTemplateFragment_GeneratedInjector) generatedComponent()).injectLabelTemplateFragment((LabelTemplateFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default view model factory goes through Hilt and falls back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
