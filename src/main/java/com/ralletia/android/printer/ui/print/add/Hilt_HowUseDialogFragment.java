package com.ralletia.android.printer.ui.print.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import be.a_2;

import c9.k0_2;

import com.ralletia.android.printer.ui.base.BaseBottomSheetDialogFragment;

import ee.f_2;
import ee.g;

/**
 * Adds a wrapped context and one-time injection for HowUseDialogFragment; generatedComponent()
 * comes from the superclass.
 */
public abstract class Hilt_HowUseDialogFragment extends BaseBottomSheetDialogFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Created once; the context fix flag reflects only the first context.
    if (componentContext == null) {
      componentContext = new g(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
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
    return inflater.cloneInContext(new g(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initialization, so the first attach always satisfies the check.
    ContextWrapper wrappedContext = componentContext;
    // Only the same activity may re-attach; the wrapper would otherwise still refer to the old
    // one.
    k0_2.b(wrappedContext == null || f_2.b(wrappedContext) == activity,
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
    // Flag set first, so repeated onAttach calls do not inject twice.
    if (!injected) {
      injected = true;
      ((HowUseDialogFragment_GeneratedInjector) generatedComponent()).injectHowUseDialogFragment((HowUseDialogFragment) this);
    }
  }
}
