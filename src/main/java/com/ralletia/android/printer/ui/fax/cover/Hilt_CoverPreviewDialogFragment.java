/*
 * Adds Hilt injection to a BottomSheetDialogFragment used for CoverPreviewDialogFragment. On
 * attach it creates one context wrapper bound to this fragment and injects through
 * CoverPreviewDialogFragment_GeneratedInjector, guarded so injection runs only once. getContext,
 * the layout inflater and the default ViewModel factory all route through Hilt helpers. The
 * component manager is made lazily under a lock. The class offers both a no-argument constructor
 * and a layout-id constructor, matching its superclass.
 */
package com.ralletia.android.printer.ui.fax.cover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CoverPreviewDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created by the first initializeComponentContext call and reused from then on. The Activity
   * attach check compares against it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so a thread that skips the lock still sees the finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Raised before the injector call, so inject has no effect on any later call.
   */
  private boolean injected = false;

  /**
   * Read by getContext; it can be true only after the wrapper was built.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater keeps the original's settings but inflates views under a wrapper around
    // this dialog fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While the superclass has no context and the fix is on, this returns null. Otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * No layout is given here; the content comes from the superclass's default handling.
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

  public final FragmentComponentManager componentManager() {
    // Double-checked locking builds the manager once, even when several threads ask at the same
    // time.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initializeComponentContext, so a repeat attach is compared with the earlier
    // one. It passes only when no wrapper exists yet or when findActivity of the stored wrapper is this
    // activity.
    ContextWrapper wrappedActivityContext = componentContext;
    // Passes for a first attach or a reattach to the same activity; any other activity throws
    // IllegalStateException.
    Preconditions.checkState(wrappedActivityContext == null
        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The Context overload initializes and injects without the repeat-attach check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Injects the Hilt members into the fragment once, through the generated component.
  public void inject() {
    if (!injected) {
      injected = true;
      CoverPreviewDialogFragment_GeneratedInjector injector =
          ((CoverPreviewDialogFragment_GeneratedInjector) generatedComponent());
      injector.injectCoverPreviewDialogFragment((CoverPreviewDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models requested from this dialog can be built by
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
