package com.ralletia.android.printer.ui.scan.camerascreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import be.a_2;

import c9.k0_2;

import com.ralletia.android.printer.ui.base.BaseFragment;

import ee.f_2;
import ee.g;

import he.b_2;

public abstract class Hilt_CameraScreenFragment extends BaseFragment implements b_2 {
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Set only together with componentContext. When true, getContext() returns the wrapper even once
   * the base context has become null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_CameraScreenFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is created once and reused on re-attach. onAttach(Activity) checks that reuse
   * against the incoming activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new g(super.getContext(), this);
      disableGetContextFix =
          a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapping context, so views inflated by this fragment do not
    // see the inflater's original context.
    return inflater.cloneInContext(new g(inflater, this));
  }

  /**
   * The component manager is created lazily on first use, guarded by double-checked locking.
   */
  @Override
  public final f_2 componentManager() {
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

  // Returns the wrapped component context, or null while the fragment is not attached.
  @Override
  public Context getContext() {
    // Unless the flag is set, a detached fragment gets null here rather than a wrapper built on a
    // null base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return de.a_2.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs at most once per instance. The flag is set before the call, so a failure is not retried
   * later.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CameraScreenFragment_GeneratedInjector) this.generatedComponent())
          .injectCameraScreenFragment((CameraScreenFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet, or when f_2.b of the stored wrapper is this same
    // activity.
    k0_2.b(
        wrappedContext == null || f_2.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // When hosted by an activity, super.onAttach(context) also calls onAttach(Activity). The null
    // check and the injected flag keep this second pass from rebuilding or reinjecting.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
