/*
 * Wraps the include_billing layout, whose root is a LinearLayout holding three required TextViews.
 * bind looks up the text views by ID and throws a NullPointerException naming the first one
 * missing. The root itself is not looked up but cast, and it is exposed twice, through getRoot and
 * as viewMain.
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

public final class IncludeBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Same LinearLayout object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout viewMain;

  private IncludeBillingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBillingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields the layout root with layout params derived
    // from the parent. The addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBillingBinding bind(@NonNull View rootView) {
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

      // There is no lookup and no id change for viewMain: it is the root cast to LinearLayout, so
      // it cannot be missing. A root of another class throws ClassCastException here.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new IncludeBillingBinding((LinearLayout) rootView, tvDescription, tvName, tvPrice,
          viewMain);
    }
    // Reached only by a break, with id at the first missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
