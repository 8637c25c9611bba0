/*
 * Injects SupportDialogFragment on attach, on top of BaseBottomSheetDialogFragment. It builds a
 * context wrapper tied to the fragment, hands it out from getContext and clones the layout
 * inflater into one. It then injects members once through generatedComponent(). Unlike the report
 * fragment, it keeps no component manager of its own; generatedComponent() comes from the
 * superclass.
 */
package com.ralletia.android.printer.ui.settings.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.ralletia.android.printer.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SupportDialogFragment extends BaseBottomSheetDialogFragment {
	  private ContextWrapper componentContext;
	  private boolean disableGetContextFix;
	  private boolean injected = false;
	 

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
	    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
	}

	@Override
	public Context getContext() {
	    // Returns null before any base context exists, unless the flag read at initialization
	    // disabled this check; then it returns the wrapper kept from an earlier attach.
	    if (super.getContext() == null && !disableGetContextFix) {
	      return null; 
	    } else {
	  	  initializeComponentContext();
	  	  return componentContext;
	    }  
	 }
	 
	 private void initializeComponentContext() {
	    // Builds the wrapper and reads the flag once; later attaches reuse both.
	    if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	    }
	 }
	 @Override
	 public void inject() {
	    // Both onAttach overloads call inject, so this guard keeps the fragment from being
	    // injected twice.
	    if (!injected) {
	      injected = true;
	      ((SupportDialogFragment_GeneratedInjector) generatedComponent()).injectSupportDialogFragment((SupportDialogFragment) this);
	    }
	  }
	 
	 
	 @Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    final ContextWrapper wrapper = componentContext;
	    // Fails if the fragment is reattached to a different activity than the one the kept
	    // wrapper was built for.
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
