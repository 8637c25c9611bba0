/*
 * Wraps the item_brand layout, whose root is itself a single TextView, so the root view and tvName
 * are the same object. inflate builds the view tree and hands it to bind, which casts the root and
 * stores that one reference twice.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBrandBinding implements ViewBinding {
	@NonNull
	private final TextView rootView;

	@NonNull
	public final TextView tvName;

	private ItemBrandBinding(@NonNull final TextView rootView, @NonNull final TextView tvName) {
		this.rootView = rootView;
		this.tvName = tvName;
	}

	@NonNull public static ItemBrandBinding bind(@NonNull final View rootView) {
		// A null root is rejected with a NullPointerException carrying the message "rootView"
		// before any cast is attempted.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// No child lookup is needed; a root that is not a TextView fails here with a
		// ClassCastException.
		final TextView tvName = (TextView) rootView;
		return new ItemBrandBinding((TextView) rootView, tvName);
	}

	@NonNull public static ItemBrandBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static ItemBrandBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_brand, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	@Override
	public TextView getRoot() {
		return this.rootView;
	}
}
