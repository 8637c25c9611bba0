/*
 * Binds item_collection: a RelativeLayout root holding the imgCollection image plus imgLocked and
 * viewLocked. bind looks the three children up in that order and throws if any is absent, so every
 * field of a returned binding is set; inflate builds the tree and delegates to bind.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCollectionBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView imgCollection;

	@NonNull
	public final ImageView imgLocked;

	/**
	 * Held as a plain View, so bind does no cast on it and any view type with this id is accepted.
	 */
	@NonNull
	public final View viewLocked;

	private ItemCollectionBinding(@NonNull final RelativeLayout rootView,
			@NonNull final ImageView imgCollection, @NonNull final ImageView imgLocked,
			@NonNull final View viewLocked) {
		this.rootView = rootView;
		this.imgCollection = imgCollection;
		this.imgLocked = imgLocked;
		this.viewLocked = viewLocked;
	}

	/**
	 * id tracks the lookup in progress; if imgLocked is missing, for example, the break leaves id
	 * at R.id.imgLocked and the message names that view, not imgCollection.
	 */
	@NonNull public static ItemCollectionBinding bind(@NonNull final View root) {
		int id;
		missingId: {
			id = R.id.imgCollection;
			final ImageView imgCollection = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgCollection == null) {
				break missingId;
			}

			id = R.id.imgLocked;
			final ImageView imgLocked = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgLocked == null) {
				break missingId;
			}

			id = R.id.viewLocked;
			final View viewLocked = ViewBindings.findChildViewById(root, id);
			if (viewLocked == null) {
				break missingId;
			}

			return new ItemCollectionBinding((RelativeLayout) root, imgCollection, imgLocked, viewLocked);
		}

		final String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull public static ItemCollectionBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * With attachToParent true the parent must be non-null, since the view is added through
	 * parent.addView after inflation.
	 */
	@NonNull public static ItemCollectionBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_collection, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return this.rootView;
	}
}
