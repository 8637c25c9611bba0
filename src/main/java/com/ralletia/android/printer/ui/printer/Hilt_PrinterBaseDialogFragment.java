package com.ralletia.android.printer.ui.printer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import contextfix.ContextFixChecker;

import conditions.ChildViewFinder;

import com.ralletia.android.printer.ui.base.BaseBottomSheetFullScreenDialogFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

/**
 * This class holds no component manager of its own. It inherits generatedComponent(), and inject()
 * overrides a supertype method.
 */
public abstract class Hilt_PrinterBaseDialogFragment extends BaseBottomSheetFullScreenDialogFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * The wrapper is created once and kept. disableGetContextFix is read only at that moment.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new FragmentContextWrapper(parentContext, this);
      disableGetContextFix = ContextFixChecker.isDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the fragment's wrapper as their context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A non-null wrapper here is left from an earlier attach. It must unwrap to the activity now
    // passed in.
    ContextWrapper wrapper = componentContext;
    ChildViewFinder.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // The flag is set first, so both onAttach overloads together inject once. The cast requires
      // this object to be a PrinterBaseDialogFragment.
      injected = true;
      ((PrinterBaseDialogFragment_GeneratedInjector) generatedComponent()).injectPrinterBaseDialogFragment((PrinterBaseDialogFragment) this);
    }
  }
}
