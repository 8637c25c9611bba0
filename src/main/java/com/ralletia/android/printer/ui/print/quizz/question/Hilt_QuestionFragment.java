/*
 * Plugs the question fragment into Hilt's per-fragment component. The first attach wraps the host
 * context and injects members through a component that componentManager creates on demand, with
 * double-checked locking. getContext and the inflater share the wrapper, and ViewModels come from
 * Hilt's fragment factory layered over the default. inject casts this to QuestionFragment, which
 * must be the subclass.
 */
package com.ralletia.android.printer.ui.print.quizz.question;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_QuestionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper of the host context, created on first need and reused for every later call.
     */
    private ContextWrapper componentContext;
    /**
     * Set from the host context at wrapper creation. It chooses between null and the cached
     * wrapper when the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile field that supports the lock-free fast path in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent across the two onAttach overloads.
     */
    private boolean injected = false;

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the component-aware wrapper instead of the raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // When the host context is missing, returns null unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Synchronizes only while the manager is still missing; the inner check prevents
            // creating it twice.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Creates the component manager. This method can be overridden in order to provide a custom
     * superclass of {@link ComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws if this fragment, already wrapped for one activity, is attached to another.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            QuestionFragment_GeneratedInjector injector = ((QuestionFragment_GeneratedInjector) generatedComponent());
            injector.injectQuestionFragment((QuestionFragment) this);
        }
    }

    public Hilt_QuestionFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }


    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
