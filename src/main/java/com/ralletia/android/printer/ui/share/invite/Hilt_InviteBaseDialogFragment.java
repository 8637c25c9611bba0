/*
 * Ties this full-screen bottom-sheet fragment to its Hilt component. Attaching caches a context
 * wrapper that points back to the fragment, then performs a single injection. The overridden
 * getContext and layout inflater expose wrappers around the same fragment, and the cached wrapper
 * plus the injected flag persist across later attaches.
 */
package com.ralletia.android.printer.ui.share.invite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseBottomSheetFullScreenDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InviteBaseDialogFragment extends BaseBottomSheetFullScreenDialogFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    private void initializeComponentContext() {
        // The null check makes the wrapper and the fix flag fixed from the first call on; before
        // that the flag reads false.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a fragment-bound wrapper lets views inflated here resolve this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public Context getContext() {
        // With the base context gone, for example after detach, this returns null unless the fix
        // is disabled, in which case the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Guards against double injection, since both attach overloads route here.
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
        // A re-attach to the same activity passes. A re-attach to another activity fails with
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
