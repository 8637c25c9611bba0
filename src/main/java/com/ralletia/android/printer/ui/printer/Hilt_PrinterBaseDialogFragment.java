/*
 * Gives PrinterBaseDialogFragment Hilt field injection on top of
 * BaseBottomSheetFullScreenDialogFragment. It keeps no component manager of its own: inject()
 * overrides a superclass method and uses the inherited generatedComponent(), casting the result to
 * PrinterBaseDialogFragment_GeneratedInjector. On attach the context wrapper is built before
 * injection, and getContext() and the inflater hand out that wrapper.
 */
package com.ralletia.android.printer.ui.printer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseBottomSheetFullScreenDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_PrinterBaseDialogFragment extends BaseBottomSheetFullScreenDialogFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Stays false until the first attach builds the wrapper, so a detached fragment reports a null
   * context.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when no host is attached, unless the fix flag is set, in which case the wrapper
    // from the last attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapper as their context, which links them to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach; otherwise the host activity must be
    // unchanged.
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

  @Override
  public void inject() {
    if (!injected) {
      // Marked before the call so that both onAttach overloads firing still inject only once.
      injected = true;
      ((PrinterBaseDialogFragment_GeneratedInjector) generatedComponent()).injectPrinterBaseDialogFragment((PrinterBaseDialogFragment) this);
    }
  }
}
