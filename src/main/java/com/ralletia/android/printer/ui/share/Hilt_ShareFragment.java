package com.ralletia.android.printer.ui.share;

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

public abstract class Hilt_ShareFragment extends BaseFragment implements b_2 {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * This is volatile so that the double-checked read in componentManager() sees a fully
     * constructed manager without taking the lock.
     */
    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return localInflater.cloneInContext(new g(localInflater, this));
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new g(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final f_2 componentManager() {
        // The unlocked check avoids synchronizing after creation. The second check, inside the
        // lock, stops two threads from each creating a manager.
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
    public f_2 createComponentManager() {
        // This is called at most once per instance, under componentManagerLock. An override must
        // not depend on componentManager() being set yet.
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // The flag stays false until the wrapper is built, so a fragment that was never attached
        // returns null here.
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
        // The flag is set before injecting, and both onAttach overloads call this method, so
        // members are injected once per instance.
        if (!injected) {
            injected = true;
            ((ShareFragment_GeneratedInjector) generatedComponent()).injectShareFragment((ShareFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before initializeComponentContext fills it in. A null value means a first
        // attach, which always passes the check.
        ContextWrapper wrappedContext = componentContext;
        k0_2.b(
                wrappedContext == null || f_2.b(wrappedContext) == activity,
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
        // The superclass factory is passed to de.a_2.b, and its result replaces the default
        // factory for this fragment.
        return de.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
