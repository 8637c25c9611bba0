/*
 * Binds item_fax: a ConstraintLayout root holding two ImageViews, imgStatus and imgThumbnail, and
 * four TextViews, tvDate, tvPage, tvPhoneNumber and tvSchedule. inflate creates the tree and
 * delegates to bind, which resolves the six children in that order and throws a
 * NullPointerException naming the first one absent. Fields are final and set once in the private
 * constructor, so a binding always refers to the tree it was built from.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFaxBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imgStatus;

	@NonNull
	public final ImageView imgThumbnail;

	@NonNull
	public final TextView tvDate;

	@NonNull
	public final TextView tvPage;

	@NonNull
	public final TextView tvPhoneNumber;

	@NonNull
	public final TextView tvSchedule;

	private ItemFaxBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ImageView imgStatus, @NonNull final ImageView imgThumbnail,
			@NonNull final TextView tvDate, @NonNull final TextView tvPage,
			@NonNull final TextView tvPhoneNumber, @NonNull final TextView tvSchedule) {
		this.rootView = rootView;
		this.imgStatus = imgStatus;
		this.imgThumbnail = imgThumbnail;
		this.tvDate = tvDate;
		this.tvPage = tvPage;
		this.tvPhoneNumber = tvPhoneNumber;
		this.tvSchedule = tvSchedule;
	}

	/**
	 * Each lookup stores its id before searching, so after a break id is the failing one; with
	 * tvDate and tvPage present but tvPhoneNumber missing, the message names tvPhoneNumber and
	 * tvSchedule is never checked.
	 */
	@NonNull public static ItemFaxBinding bind(@NonNull final View root) {
		int id;
		missingId: {
			id = R.id.imgStatus;
			final ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgStatus == null) {
				break missingId;
			}

			id = R.id.imgThumbnail;
			final ImageView imgThumbnail = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgThumbnail == null) {
				break missingId;
			}

			id = R.id.tvDate;
			final TextView tvDate = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tvPage;
			final TextView tvPage = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvPage == null) {
				break missingId;
			}

			id = R.id.tvPhoneNumber;
			final TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvPhoneNumber == null) {
				break missingId;
			}

			id = R.id.tvSchedule;
			final TextView tvSchedule = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvSchedule == null) {
				break missingId;
			}

			// The root is cast only after all six children are found, so a root of another type
			// throws ClassCastException here.
			return new ItemFaxBinding((ConstraintLayout) root, imgStatus, imgThumbnail, tvDate, tvPage, tvPhoneNumber, tvSchedule);
		}

		// getResourceName turns the stored integer id back into its resource name for the message.
		final String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * The one-argument form inflates without a parent and leaves the view detached.
	 */
	@NonNull public static ItemFaxBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static ItemFaxBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_fax, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return this.rootView;
	}
}
