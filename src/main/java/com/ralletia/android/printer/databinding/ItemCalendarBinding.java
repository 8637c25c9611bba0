/*
 * Binds the item_calendar layout: a ConstraintLayout root holding four ImageViews and four
 * LinearLayouts named for top, bottom, left and right placement. inflate creates the view tree and
 * delegates to bind, which looks up each child by id and fails fast if any is absent, so a
 * returned binding has every field set. viewRoot and the private rootView both refer to the layout
 * root.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imgCalendarBottom;

	@NonNull
	public final ImageView imgCalendarLeft;

	@NonNull
	public final ImageView imgCalendarRight;

	@NonNull
	public final ImageView imgCalendarTop;

	@NonNull
	public final LinearLayout viewLandscapeBottom;

	@NonNull
	public final LinearLayout viewLandscapeTop;

	@NonNull
	public final LinearLayout viewPortraitLeft;

	@NonNull
	public final LinearLayout viewPortraitRight;

	@NonNull
	public final ConstraintLayout viewRoot;

	private ItemCalendarBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ImageView imgCalendarBottom,
			@NonNull final ImageView imgCalendarLeft,
			@NonNull final ImageView imgCalendarRight,
			@NonNull final ImageView imgCalendarTop,
			@NonNull final LinearLayout viewLandscapeBottom,
			@NonNull final LinearLayout viewLandscapeTop,
			@NonNull final LinearLayout viewPortraitLeft,
			@NonNull final LinearLayout viewPortraitRight,
			@NonNull final ConstraintLayout viewRoot) {
		this.rootView = rootView;
		this.imgCalendarBottom = imgCalendarBottom;
		this.imgCalendarLeft = imgCalendarLeft;
		this.imgCalendarRight = imgCalendarRight;
		this.imgCalendarTop = imgCalendarTop;
		this.viewLandscapeBottom = viewLandscapeBottom;
		this.viewLandscapeTop = viewLandscapeTop;
		this.viewPortraitLeft = viewPortraitLeft;
		this.viewPortraitRight = viewPortraitRight;
		this.viewRoot = viewRoot;
	}

	/**
	 * The labelled block lets any failed lookup jump straight to the error path, and id always
	 * holds the id last tried, so the exception names the first missing view in lookup order. For
	 * example, if imgCalendarBottom and imgCalendarLeft are found but imgCalendarRight is not, id
	 * is R.id.imgCalendarRight at the break and that is the name reported.
	 */
	@NonNull public static ItemCalendarBinding bind(@NonNull final View root) {
		int id;
		missingId: {
			id = R.id.imgCalendarBottom;
			final ImageView imgCalendarBottom = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgCalendarBottom == null) {
				break missingId;
			}

			id = R.id.imgCalendarLeft;
			final ImageView imgCalendarLeft = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgCalendarLeft == null) {
				break missingId;
			}

			id = R.id.imgCalendarRight;
			final ImageView imgCalendarRight = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgCalendarRight == null) {
				break missingId;
			}

			id = R.id.imgCalendarTop;
			final ImageView imgCalendarTop = (ImageView) ViewBindings.findChildViewById(root, id);
			if (imgCalendarTop == null) {
				break missingId;
			}

			id = R.id.viewLandscapeBottom;
			final LinearLayout viewLandscapeBottom = (LinearLayout) ViewBindings.findChildViewById(root, id);
			if (viewLandscapeBottom == null) {
				break missingId;
			}

			id = R.id.viewLandscapeTop;
			final LinearLayout viewLandscapeTop = (LinearLayout) ViewBindings.findChildViewById(root, id);
			if (viewLandscapeTop == null) {
				break missingId;
			}

			id = R.id.viewPortraitLeft;
			final LinearLayout viewPortraitLeft = (LinearLayout) ViewBindings.findChildViewById(root, id);
			if (viewPortraitLeft == null) {
				break missingId;
			}

			id = R.id.viewPortraitRight;
			final LinearLayout viewPortraitRight = (LinearLayout) ViewBindings.findChildViewById(root, id);
			if (viewPortraitRight == null) {
				break missingId;
			}

			// The root casts come only after all eight children are found; a root of another type
			// throws ClassCastException here rather than the missing-id error.
			final ConstraintLayout viewRoot = (ConstraintLayout) root;

			return new ItemCalendarBinding((ConstraintLayout) root, imgCalendarBottom, imgCalendarLeft, imgCalendarRight, imgCalendarTop, viewLandscapeBottom, viewLandscapeTop, viewPortraitLeft, viewPortraitRight, viewRoot);
		}

		// getResourceName turns the numeric id back into its resource name for the message; this
		// line is reached only through a break, never after the successful return.
		final String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * With no parent, the root is inflated without parent-derived layout params and left detached.
	 */
	@NonNull public static ItemCalendarBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent is passed to the inflater with attach set to false, so the root gets layout
	 * params from the parent without being added; it is added by hand only when attachToParent is
	 * true, which then requires a non-null parent.
	 */
	@NonNull public static ItemCalendarBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_calendar, parent, false);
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
