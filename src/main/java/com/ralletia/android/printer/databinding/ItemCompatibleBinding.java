/*
 * Binds item_compatible, a ConstraintLayout root with one TextView, tvPrinterName. bind checks for
 * that view, then stores the root both privately for getRoot and publicly as viewRoot; inflate
 * builds the tree and delegates to bind.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCompatibleBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView tvPrinterName;

	/**
	 * Same object as the private rootView that getRoot returns.
	 */
	@NonNull
	public final ConstraintLayout viewRoot;

	private ItemCompatibleBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final TextView tvPrinterName, @NonNull final ConstraintLayout viewRoot) {
		this.rootView = rootView;
		this.tvPrinterName = tvPrinterName;
		this.viewRoot = viewRoot;
	}

	@NonNull public static ItemCompatibleBinding bind(@NonNull final View root) {
		missingId: {
			final int id = R.id.tvPrinterName;
			final TextView tvPrinterName = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvPrinterName == null) {
				break missingId;
			}

			final ConstraintLayout viewRoot = (ConstraintLayout) root;

			return new ItemCompatibleBinding((ConstraintLayout) root, tvPrinterName, viewRoot);
		}

		// With a single lookup the message always names tvPrinterName, read from R.id directly.
		final String missingId = root.getResources().getResourceName(R.id.tvPrinterName);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull public static ItemCompatibleBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent only supplies layout params during inflation; the view joins it through addView
	 * when attachToParent is true, which needs a non-null parent.
	 */
	@NonNull public static ItemCompatibleBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_compatible, parent, false);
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
