/*
 * Binds the item_label_template layout: a ConstraintLayout root with two ImageViews and two
 * TextViews, exposed as final fields. Both inflate overloads end in bind, which resolves the four
 * children in the order imgLabel, imgStatus, tvDescription, tvTitle and stops at the first one
 * missing. The thrown message names that view's resource, so a layout missing several views
 * reports only the earliest in that order.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemLabelTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLabel, @NonNull ImageView imgStatus,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.imgStatus = imgStatus;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root carries no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the inflated root that bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_label_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // The lookup result is cast to the declared TextView on assignment, so a view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed; the root cast requires a ConstraintLayout root.
      return new ItemLabelTemplateBinding((ConstraintLayout) rootView, imgLabel, imgStatus,
          tvDescription, tvTitle);
    }
    // id still holds the lookup that failed, for example tvDescription when both image views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
