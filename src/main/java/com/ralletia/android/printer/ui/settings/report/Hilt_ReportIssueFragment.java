/*
 * Injects ReportIssueFragment's dependencies on top of BaseFragment. On attach it builds a context
 * wrapper tied to this fragment, then injects the fragment's members exactly once through the
 * component that componentManager() returns. getContext hands out that same wrapper, and the
 * layout inflater is cloned into one, so views see the fragment's component. The component manager
 * is created lazily with double-checked locking. The default view model factory is routed through
 * DefaultViewModelFactories.
 */
package com.ralletia.android.printer.ui.settings.report;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ReportIssueFragment extends BaseFragment implements GeneratedComponentManagerHolder {
	  private ContextWrapper componentContext;
	  private boolean disableGetContextFix;
	  /**
	   * Volatile so the unlocked read in componentManager() sees a fully built manager without
	   * taking the lock.
	   */
	  private volatile FragmentComponentManager componentManager;
	  private final Object componentManagerLock = new Object();
	  private boolean injected = false;
	  
	public Hilt_ReportIssueFragment(int contentLayoutId) {
	    super(contentLayoutId);
	  }
	 

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
	    // Clones the inflater into a wrapper tied to this fragment, so views inflated from it get
	    // a context that carries the fragment.
	    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
	}
	  
	 public final FragmentComponentManager componentManager() {
	    // The outer check skips the lock once the manager exists. The inner check stops two
	    // threads that both saw null from creating two managers.
	    if (componentManager == null) {
	    	
	    	synchronized(componentManagerLock) {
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

	@Override
	public Context getContext() {
	    // Returns null while the fragment has no base context. The exception is when the flag read
	    // in initializeComponentContext disabled this check; then the wrapper kept from an earlier
	    // attach is returned.
	    if (super.getContext() == null && !disableGetContextFix) {
	      return null; 
	    } else {
	  	  initializeComponentContext();
	  	  return componentContext;
	    }  
	 }
	 
	 private void initializeComponentContext() {
	    // Runs only once, so the wrapper and flag from the first attach are reused by every later
	    // call.
	    if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	    }
 }
	
	@Override 
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	   // Passes the superclass factory to DefaultViewModelFactories, which returns the factory
	   // used for this fragment's view models.
	   return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
	    // Both onAttach overloads call inject, so this flag keeps members from being injected more
	    // than once.
	    if (!injected) {
	      injected = true;
	      ((ReportIssueFragment_GeneratedInjector) generatedComponent()).injectReportIssueFragment((ReportIssueFragment) this);
	    }
	  }
 
	 
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    final ContextWrapper wrapper = componentContext;
	    // The wrapper from the first attach is kept, so attaching to a different activity would
	    // leave it pointing at the old one; that case fails here.
	    Preconditions.checkState(
	        (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
	        "onAttach called multiple times with different Context! Hilt Fragments should not be"
	            + " retained.");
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
