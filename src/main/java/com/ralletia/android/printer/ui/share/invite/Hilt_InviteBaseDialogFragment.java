package com.ralletia.android.printer.ui.share.invite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import util.ChildViewFinder;

import com.ralletia.android.printer.ui.base.BaseBottomSheetFullScreenDialogFragment;

import compat.ContextFixChecker;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

/**
 * Adds a fragment-bound context wrapper and one-time injection on attach to this full-screen
 * bottom sheet dialog fragment.
 */
public abstract class Hilt_InviteBaseDialogFragment extends BaseBottomSheetFullScreenDialogFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * The wrapper is created once, on the first attach or getContext call, and is never replaced.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater resolve the fragment-bound wrapper, not the plain
        // context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the checker disabled the fix during an earlier
        // initialization.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Set before injecting, so a repeated onAttach cannot inject twice.
        if (!injected) {
            injected = true;
            ((InviteBaseDialogFragment_GeneratedInjector) generatedComponent())
                    .injectInviteBaseDialogFragment((InviteBaseDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On reattach, the stored wrapper's activity must be the new activity.
        ChildViewFinder.checkState(contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
