/*
 * This is the Hilt base for the topic fragment. On attach it wraps the host context in a
 * component-aware wrapper and then injects the fragment once through the generated component.
 * getContext and the layout inflater hand out that wrapper, so code and views under the fragment
 * see it rather than the bare activity. The component manager is created lazily and shared by
 * generatedComponent and inject. Subclasses must call through to onAttach, because
 * initializeComponentContext has to run before inject.
 */
package com.ralletia.android.printer.ui.print.quizz.topic;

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


public abstract class Hilt_TopicFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private ContextWrapper componentContext;

    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Re-attaching is allowed only to the same activity the existing wrapper belongs to; a
        // different one makes checkState throw.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around this fragment's wrapper, so views inflated through it get
        // the component context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    private void initializeComponentContext() {
        // The wrapper and the fix flag are captured on the first call only; later attaches keep
        // the first values.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached the base context is null, and null is returned. With the fix disabled,
        // the method falls through and returns the cached wrapper instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public Hilt_TopicFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. The volatile field is read once without the lock and
        // re-checked under it, so concurrent first calls build a single manager.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Both onAttach overloads call this method, and attach may repeat, so the flag limits
        // injection to the first call.
        if (!injected) {
            injected = true;
            ((TopicFragment_GeneratedInjector)generatedComponent()).injectTopicFragment(((TopicFragment) this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that Hilt view models are built with their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
