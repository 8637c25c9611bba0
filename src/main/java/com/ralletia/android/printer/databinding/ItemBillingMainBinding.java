/*
 * Wraps the item_billing_main layout, whose LinearLayout root holds four TextViews, a nested
 * LinearLayout viewMain and a plain View viewTmp. bind resolves those six children by ID and fails
 * with a NullPointerException naming the first missing one. viewMain is a separate child found by
 * lookup, while viewRoot is the root itself.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

public final class ItemBillingMainBinding implements ViewBinding {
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
   * A child LinearLayout distinct from rootView; only viewRoot refers to the root.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * Same object getRoot returns.
   */
  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final View viewTmp;

  private ItemBillingMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSelected,
      @NonNull LinearLayout viewMain, @NonNull LinearLayout viewRoot, @NonNull View viewTmp) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSelected = tvSelected;
    this.viewMain = viewMain;
    this.viewRoot = viewRoot;
    this.viewTmp = viewTmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item view whose layout params come only from the layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent serves for layout params only; attaching is done below so the return value stays
    // the item root.
    View root = inflater.inflate(R.layout.item_billing_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingMainBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message below.
    int id;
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
      // Requires the child with this ID to be a LinearLayout; another class throws
      // ClassCastException instead of breaking out.
      LinearLayout viewMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Assigned from the root with id left at R.id.viewMain, which does not matter since this
      // step never breaks.
      LinearLayout viewRoot = (LinearLayout) rootView;

      id = R.id.viewTmp;
      // Accepted as any View; a null result here means viewTmp is the missing child, and id names
      // it.
      View viewTmp = ViewBindings.findChildViewById(rootView, id);
      if (viewTmp == null) {
        break missingId;
      }

      return new ItemBillingMainBinding((LinearLayout) rootView, tvDescription, tvName, tvPrice,
          tvSelected, viewMain, viewRoot, viewTmp);
    }
    // Maps the ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
