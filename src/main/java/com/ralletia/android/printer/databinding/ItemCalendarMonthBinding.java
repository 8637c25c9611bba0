/*
 * Binds item_calendar_month, a LinearLayout root with one TextView, tvMonth; inflate builds the
 * tree and bind checks that tvMonth exists before casting the root.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarMonthBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvMonth;

	private ItemCalendarMonthBinding(@NonNull final LinearLayout rootView, @NonNull final TextView tvMonth) {
		this.rootView = rootView;
		this.tvMonth = tvMonth;
	}

	/**
	 * Only one view is looked up, so the error path reads R.id.tvMonth directly instead of
	 * tracking the last tried id.
	 */
	@NonNull public static ItemCalendarMonthBinding bind(@NonNull final View root) {
		missingId: {
			final int id = R.id.tvMonth;
			final TextView tvMonth = (TextView) ViewBindings.findChildViewById(root, id);
			if (tvMonth == null) {
				break missingId;
			}

			// The LinearLayout cast happens after tvMonth is found, so a wrong root type gives
			// ClassCastException, not the missing-view message.
			return new ItemCalendarMonthBinding((LinearLayout) root, tvMonth);
		}

		final String missingId = root.getResources().getResourceName(R.id.tvMonth);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull public static ItemCalendarMonthBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToParent true with a null parent fails at addView; inflating with attach false keeps
	 * the parent's layout params while leaving the add to this method.
	 */
	@NonNull public static ItemCalendarMonthBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.item_calendar_month, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return this.rootView;
	}
}
