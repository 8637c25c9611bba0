/*
 * Lets a ConfirmDialogFragment take part in Hilt injection. Either onAttach overload builds a
 * component-aware context wrapper once, then injects the fragment once. getContext and the layout
 * inflater both hand out that wrapper instead of the host context. The wrapper, the fix flag and
 * the injected flag stay cached across later attaches.
 */
package com.ralletia.android.printer.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ConfirmDialogFragment extends BaseBottomSheetDialogFragment {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings but swaps in a wrapper, so views inflated for this
        // dialog see the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built only on the first call and then reused, which is why onAttach(Activity) checks
            // that any cached wrapper still matches the activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Until a wrapper is built the flag is false, so a detached fragment returns null. Once
        // the flag reads disabled, the cached wrapper is returned even after the host context
        // becomes null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so repeated or overlapping attaches inject only
            // once.
            injected = true;
            ((ConfirmDialogFragment_GeneratedInjector) generatedComponent()).injectConfirmDialogFragment((ConfirmDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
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
