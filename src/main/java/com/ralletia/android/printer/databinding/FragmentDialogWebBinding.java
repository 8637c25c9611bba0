/*
 * Gives typed access to the views of the web dialog layout: six text views, four plain View lines
 * and the root. inflate builds R.layout.fragment_dialog_web, optionally adds it to a parent by
 * hand and then calls bind on the root. bind looks up the ten children in a fixed order, keeping
 * the current id so that a failure can report the first one missing. The binding is only created
 * once every lookup has succeeded, so no field is ever left null.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGmail;

  @NonNull
  public final TextView tvICloudMail;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOutlookMail;

  @NonNull
  public final TextView tvZohoMail;

  /**
   * Held as a plain View, so any view class placed under this id is accepted without a cast; the
   * same applies to viewLine2 to viewLine4.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Same object as rootView, obtained by casting the root because child lookups never match the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private FragmentDialogWebBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGmail, @NonNull TextView tvICloudMail, @NonNull TextView tvOther,
      @NonNull TextView tvOutlookMail, @NonNull TextView tvZohoMail, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGmail = tvGmail;
    this.tvICloudMail = tvICloudMail;
    this.tvOther = tvOther;
    this.tvOutlookMail = tvOutlookMail;
    this.tvZohoMail = tvZohoMail;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning parent, so bind always receives the
    // layout root. If attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so a root without
      // children fails here and reports tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The text view ids are read in field order, so with tvGmail and tvOther both absent only
      // tvGmail appears in the exception.
      id = R.id.tvGmail;
      TextView tvGmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGmail == null) {
        break missingId;
      }

      id = R.id.tvICloudMail;
      TextView tvICloudMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvICloudMail == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvOutlookMail;
      TextView tvOutlookMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutlookMail == null) {
        break missingId;
      }

      id = R.id.tvZohoMail;
      TextView tvZohoMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZohoMail == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // No cast is needed for the line views; a missing one still ends the block with its id left
      // in id.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // ClassCastException is thrown here, rather than a NullPointerException, if the layout root
      // is some other ViewGroup.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentDialogWebBinding((ConstraintLayout) rootView, tvCancel, tvGmail,
          tvICloudMail, tvOther, tvOutlookMail, tvZohoMail, viewLine1, viewLine2, viewLine3,
          viewLine4, viewRoot);
    }
    // Runs only after a break, with id pointing at the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
