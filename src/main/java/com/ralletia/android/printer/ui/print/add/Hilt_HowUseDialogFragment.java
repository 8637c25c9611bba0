/*
 * Connects Hilt injection to the lifecycle of HowUseDialogFragment, which is built on
 * BaseBottomSheetDialogFragment. Either onAttach overload wraps the host context once in a
 * component-aware ContextWrapper and then calls inject(). inject() overrides the parent's version
 * and injects at most once, through the component returned by generatedComponent(). getContext()
 * and the layout inflater hand out the wrapped context.
 */
package com.ralletia.android.printer.ui.print.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HowUseDialogFragment extends BaseBottomSheetDialogFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set on the first inject() and never reset, so repeated attaches inject only once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created only while null, so the first attach's context is kept for the life of this
      // instance.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // While detached there is no context, unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if a cached wrapper belongs to a different activity, since that wrapper would still
    // refer to the old host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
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
  public void inject() {
    if (!injected) {
      injected = true;
      ((HowUseDialogFragment_GeneratedInjector) generatedComponent()).injectHowUseDialogFragment((HowUseDialogFragment) this);
    }
  }
}
