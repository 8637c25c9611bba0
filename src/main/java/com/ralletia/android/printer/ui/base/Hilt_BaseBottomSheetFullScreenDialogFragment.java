/*
 * Adds a second layer of Hilt injection on top of BaseBottomSheetDialogFragment for the
 * full-screen sheet. It reuses the parent's component manager and generatedComponent() but keeps
 * its own context wrapper, injected flag and get-context flag. Because it overrides inject(), the
 * parent's attach path injects through BaseBottomSheetFullScreenDialogFragment_GeneratedInjector,
 * and the parent's own inject body does not run.
 */
package com.ralletia.android.printer.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BaseBottomSheetFullScreenDialogFragment extends BaseBottomSheetDialogFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() here is the parent's already wrapped context, so this wrapper is
      // layered over it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The parent's inflater is already cloned into its own wrapper; this clones it once more
    // around a wrapper tied to the subclass.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Same null rule as the parent, applied to the parent's result: a null from the parent gives
    // null here unless this class's own flag turns the fix off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseBottomSheetFullScreenDialogFragment_GeneratedInjector) this.generatedComponent()).injectBaseBottomSheetFullScreenDialogFragment((BaseBottomSheetFullScreenDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // super.onAttach already injected through the override above, so the inject() call below
    // returns at once; only this class's wrapper is new work.
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // As in the Activity overload, the parent's onAttach has already run inject(), so only the
    // wrapper set-up takes effect here.
    initializeComponentContext();
    inject();
  }
}
