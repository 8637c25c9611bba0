/*
 * Exposes the views of the layout_item_billing layout, whose root is a LinearLayout: name,
 * description, price and selected texts, an inner viewMain LinearLayout and a plain viewTmp view.
 * inflate builds the tree without attaching it. bind then finds each id under the root and returns
 * the populated binding, or throws naming the first view it could not find.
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

public final class LayoutItemBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelected;

  /**
   * Found by id beneath the root, so this is a descendant view, not the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final View viewTmp;

  private LayoutItemBillingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSelected,
      @NonNull LinearLayout viewMain, @NonNull View viewTmp) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSelected = tvSelected;
    this.viewMain = viewMain;
    this.viewTmp = viewTmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.layout_item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBillingBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order tvDescription, tvName, tvPrice, tvSelected, viewMain, viewTmp;
    // each step assigns id first, so a break carries the first missing one to the throw below.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.viewMain;
      LinearLayout viewMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.viewTmp;
      View viewTmp = ViewBindings.findChildViewById(rootView, id);
      if (viewTmp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even though every lookup succeeded.
      return new LayoutItemBillingBinding((LinearLayout) rootView, tvDescription, tvName, tvPrice,
          tvSelected, viewMain, viewTmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
