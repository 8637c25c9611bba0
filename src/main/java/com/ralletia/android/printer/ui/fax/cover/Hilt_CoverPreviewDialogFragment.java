package com.ralletia.android.printer.ui.fax.cover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import c9.k0_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ee.f_2;
import ee.g;

import he.b_2;

public abstract class Hilt_CoverPreviewDialogFragment extends BottomSheetDialogFragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Builds the wrapper once; re-attaching does not replace the context captured the first time.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new g(super.getContext(), this);
      disableGetContextFix = be.a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new g(inflater, this));
  }

  @Override
  public Context getContext() {
    // disableGetContextFix is false until the first initialization, so this returns null whenever
    // the dialog is detached before that.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The public no-argument constructor lets the framework recreate the dialog fragment.
   */
  public Hilt_CoverPreviewDialogFragment() {
    super();
  }

  public Hilt_CoverPreviewDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final f_2 componentManager() {
    // Double-checked locking; the volatile field guarantees other threads see the manager only
    // after it is fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initializeComponentContext, so a repeat attach is compared with the earlier
    // one. It passes only when no wrapper exists yet or when f_2.b of the stored wrapper is this
    // activity.
    ContextWrapper wrappedActivityContext = componentContext;
    k0_2.b(wrappedActivityContext == null
        || f_2.b(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Injects the Hilt members into the fragment once, through the generated component.
  public void inject() {
    // Reached from both onAttach overloads. The flag is set before injecting, so injection runs at
    // most once and a failed attempt is not repeated.
    if (!injected) {
      injected = true;
      CoverPreviewDialogFragment_GeneratedInjector injector =
          ((CoverPreviewDialogFragment_GeneratedInjector) generatedComponent());
      injector.injectCoverPreviewDialogFragment((CoverPreviewDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
