/*
 * Binds item_print_request: a ConstraintLayout root holding two AppCompatButtons, a LinearLayout,
 * two ImageViews and two TextViews, all exposed as final fields. Either inflate overload inflates
 * the layout detached and then calls bind. bind resolves the seven children in a fixed order,
 * btnDeny first and tvName last. It breaks out at the first one missing, so the error names only
 * that view. When every lookup succeeds, the views and the cast root go into the private
 * constructor and do not change afterwards.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPrintRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  private ItemPrintRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeny, @NonNull AppCompatButton btnPrint,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView imgContent,
      @NonNull ImageView imgStatus, @NonNull TextView tvDateTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDeny = btnDeny;
    this.btnPrint = btnPrint;
    this.buttonsLayout = buttonsLayout;
    this.imgContent = imgContent;
    this.imgStatus = imgStatus;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_print_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnDeny;
      // A view under this id that is not an AppCompatButton throws ClassCastException on
      // assignment, not the missing-view error.
      AppCompatButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      AppCompatButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      // Found by its own id, separately from btnDeny and btnPrint; nothing here checks whether the
      // buttons sit inside it.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemPrintRequestBinding((ConstraintLayout) rootView, btnDeny, btnPrint,
          buttonsLayout, imgContent, imgStatus, tvDateTime, tvName);
    }
    // Reports only the earliest missing view in lookup order; for example, if both imgStatus and
    // tvName are absent, the message names imgStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
