/*
 * Injects SelectPhotoDialogFragment's members on attach, using the component that the
 * BaseBottomSheetDialogFragment base provides through generatedComponent, and wraps the context
 * and layout inflater so the sheet's views can reach it.
 */
package com.ralletia.android.printer.ui.print.photos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralletia.android.printer.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Bottom sheet base for SelectPhotoDialogFragment. It wraps the fragment context and injects members on attach; the
 * component comes from the parent base.
 */
public abstract class Hilt_SelectPhotoDialogFragment extends BaseBottomSheetDialogFragment {
  private ContextWrapper componentContext;

  /**
   * Read on the first attach; when true, getContext keeps returning the wrapper after the base
   * context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if a retained sheet is attached again to a different activity than the one its
    // wrapper was built for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated in the sheet get the wrapped context, so they resolve the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Both attach overloads call this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((SelectPhotoDialogFragment_GeneratedInjector) generatedComponent()).injectSelectPhotoDialogFragment((SelectPhotoDialogFragment) this);
    }
  }
}
