/*
 * Lets a ShareFragment take part in Hilt injection and Hilt view models. A lazily created
 * component manager supplies the component that inject() casts to the injector interface. Either
 * onAttach overload builds a component-aware context wrapper once, then injects once. getContext
 * and the layout inflater expose that wrapper. The view model factory is swapped for one from
 * DefaultViewModelFactories. The wrapper, the manager and the injected flag persist across later
 * attaches.
 */
package com.ralletia.android.printer.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShareFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings but swaps in a wrapper, so views inflated for this
        // fragment see its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built only on the first call and reused afterwards; onAttach(Activity) relies on
            // this when it compares the cached wrapper's activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager is set. The volatile field makes the
        // assignment visible to other threads. The inner check stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager used by {@link #componentManager()}.
     */
    public FragmentComponentManager createComponentManager() {
        // Public and non-final, so a subclass can supply a different manager; it is called at most
        // once per fragment, through componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through the shared lazily created manager rather than holding its own reference.
        return componentManager().generatedComponent();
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

    public Hilt_ShareFragment(int layoutResId) {
        super(layoutResId);
    }

    public void inject() {
        // The flag is set before injecting, so repeated or overlapping attaches inject only once.
        if (!injected) {
            injected = true;
            ((ShareFragment_GeneratedInjector) generatedComponent()).injectShareFragment((ShareFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails with the message below if a wrapper was already built for a different activity.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to getFragmentFactory, and its result replaces the default
        // factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
