/*
 * Binds item_collection_type: a ConstraintLayout root with a RecyclerView,
 * recyclerViewCollections, and two TextViews, tvName and tvSeeAll. inflate builds the tree and
 * hands it to bind, which checks each child in order and throws naming the first one absent. As in
 * the detail binding, the root is kept both in the private root returned by getRoot and in the
 * public rootView.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCollectionTypeBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;

	/**
	 * Found by id only; bind sets no adapter or layout manager on it.
	 */
	@NonNull
	public final RecyclerView recyclerViewCollections;

	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvSeeAll;

	private ItemCollectionTypeBinding(@NonNull final ConstraintLayout root,
			@NonNull final RecyclerView recyclerViewCollections,
			@NonNull final ConstraintLayout rootView, @NonNull final TextView tvName,
			@NonNull final TextView tvSeeAll) {
		this.root = root;
		this.recyclerViewCollections = recyclerViewCollections;
		this.rootView = rootView;
		this.tvName = tvName;
		this.tvSeeAll = tvSeeAll;
	}

	@NonNull public static ItemCollectionTypeBinding bind(@NonNull final View root) {
		int id;
		missingId: {
			id = R.id.recyclerViewCollections;
			final RecyclerView recyclerViewCollections = (RecyclerView) ViewBindings.findChildViewById(root, id);
			if (recyclerViewCollections == null) {
				break missingId;
			}

			// The cast comes after the RecyclerView check, so a non-ConstraintLayout root throws
			// ClassCastException only when recyclerViewCollections exists; if that child is
			// missing, the missing-id message is thrown first.
			final ConstraintLayout rootView = (ConstraintLayout) root;

			id = R.id.tvName;
			final TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tvSeeAll;
			final TextView tvSeeAll = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvSeeAll == null) {
				break missingId;
			}

			return new ItemCollectionTypeBinding((ConstraintLayout) root, recyclerViewCollections, rootView, tvName, tvSeeAll);
		}

		// If tvName is found but tvSeeAll is not, id is R.id.tvSeeAll here and that name goes into
		// the message.
		final String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull public static ItemCollectionTypeBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static ItemCollectionTypeBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_collection_type, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return this.root;
	}
}
