/*
 * Binds item_collection_detail, which has the same three children as the collection item under a
 * RelativeLayout root. The root is exposed twice: privately as root, returned by getRoot, and
 * publicly as rootView, both set from the same view in bind. bind throws a NullPointerException
 * naming the view if imgCollection, imgLocked or viewLocked is absent.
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

public final class ItemCollectionDetailBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final ImageView imgCollection;

	@NonNull
	public final ImageView imgLocked;

	/**
	 * Public handle on the same RelativeLayout that getRoot returns.
	 */
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final View viewLocked;

	private ItemCollectionDetailBinding(@NonNull final RelativeLayout root,
			@NonNull final ImageView imgCollection, @NonNull final ImageView imgLocked,
			@NonNull final RelativeLayout rootView, @NonNull final View viewLocked) {
		this.root = root;
		this.imgCollection = imgCollection;
		this.imgLocked = imgLocked;
		this.rootView = rootView;
		this.viewLocked = viewLocked;
	}

	@NonNull public static ItemCollectionDetailBinding bind(@NonNull final View root) {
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

			// The root is cast between lookups, so a root that is not a RelativeLayout throws
			// ClassCastException before viewLocked is even checked.
			final RelativeLayout rootView = (RelativeLayout) root;

			id = R.id.viewLocked;
			final View viewLocked = ViewBindings.findChildViewById(root, id);
			if (viewLocked == null) {
				break missingId;
			}

			// The constructor receives the root twice, once as the private root and once as the
			// public rootView.
			return new ItemCollectionDetailBinding((RelativeLayout) root, imgCollection, imgLocked, rootView, viewLocked);
		}

		// id still names the lookup that failed, for example R.id.viewLocked when only that child
		// is missing.
		final String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull public static ItemCollectionDetailBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static ItemCollectionDetailBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_collection_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return this.root;
	}
}
