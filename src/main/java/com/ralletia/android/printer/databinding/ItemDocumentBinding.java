/*
 * Binds item_document, whose root is a SwipeLayout from the com.daimajia.swipe library holding
 * imgThumb, tvDelete, tvFileName, tvPage and viewCenter. inflate builds the tree and hands it to
 * bind, which looks the five children up in that order and throws on the first absent one, so a
 * returned binding has every field set. getRoot returns the SwipeLayout itself, typed as such, so
 * its swipe methods are reachable without a cast.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.daimajia.swipe.SwipeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemDocumentBinding implements ViewBinding {
	@NonNull
	private final SwipeLayout rootView;

	@NonNull
	public final ImageView imgThumb;

	@NonNull
	public final TextView tvDelete;

	@NonNull
	public final TextView tvFileName;

	@NonNull
	public final TextView tvPage;

	@NonNull
	public final LinearLayout viewCenter;

	private ItemDocumentBinding(@NonNull final SwipeLayout rootView,
			@NonNull final ImageView imgThumb, @NonNull final TextView tvDelete,
			@NonNull final TextView tvFileName, @NonNull final TextView tvPage,
			@NonNull final LinearLayout viewCenter) {
		this.rootView = rootView;
		this.imgThumb = imgThumb;
		this.tvDelete = tvDelete;
		this.tvFileName = tvFileName;
		this.tvPage = tvPage;
		this.viewCenter = viewCenter;
	}

	/**
	 * The id variable advances with each lookup; if tvFileName is missing, for example, the break
	 * leaves id at R.id.tvFileName and only that name is reported, even if later views are also
	 * absent.
	 */
	@NonNull public static ItemDocumentBinding bind(@NonNull final View root) {
		int id;
		missingId: {
			id = R.id.imgThumb;
			final ImageView imgThumb = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgThumb == null) {
				break missingId;
			}

			id = R.id.tvDelete;
			final TextView tvDelete = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvDelete == null) {
				break missingId;
			}

			id = R.id.tvFileName;
			final TextView tvFileName = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvFileName == null) {
				break missingId;
			}

			id = R.id.tvPage;
			final TextView tvPage = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvPage == null) {
				break missingId;
			}

			id = R.id.viewCenter;
			final LinearLayout viewCenter = (LinearLayout) ViewBindings.findChildViewById(root, id);
			if (viewCenter == null) {
				break missingId;
			}

			// The SwipeLayout cast runs last, after all children are found, so a different root
			// type shows up as ClassCastException rather than a missing-id error.
			return new ItemDocumentBinding((SwipeLayout) root, imgThumb, tvDelete, tvFileName, tvPage, viewCenter);
		}

		final String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull public static ItemDocumentBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToParent true requires a non-null parent, since the add is done here through
	 * parent.addView.
	 */
	@NonNull public static ItemDocumentBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_document, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	@Override
	public SwipeLayout getRoot() {
		return this.rootView;
	}
}
