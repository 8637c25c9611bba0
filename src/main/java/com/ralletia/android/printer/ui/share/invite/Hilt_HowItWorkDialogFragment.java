/*
 * Connects this bottom-sheet fragment to its Hilt component. On the first attach it wraps the host
 * context in a component-aware wrapper and injects dependencies once. getContext and
 * onGetLayoutInflater then hand out wrappers bound to this fragment, so context lookups and
 * inflated views reach the same component.
 */
package com.ralletia.android.printer.ui.share.invite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HowItWorkDialogFragment extends BaseBottomSheetDialogFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper and the flag are set together, once; until then the flag stays false.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context that carries this fragment, so
        // view-level injection can find its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public Context getContext() {
        // Example: after detach the base context is null; with the fix enabled this returns null,
        // with it disabled the cached wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, and one attach can pass through both, so this flag
        // stops a second injection.
        if (!injected) {
            injected = true;
            ((HowItWorkDialogFragment_GeneratedInjector) generatedComponent())
                    .injectHowItWorkDialogFragment((HowItWorkDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when the fragment was already wrapped for one activity and
        // is now attached to a different one.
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
