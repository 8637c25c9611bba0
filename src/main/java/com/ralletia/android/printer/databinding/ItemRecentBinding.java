/*
 * Holds the two views of the item_recent layout, a contact image and a phone-number text, under a
 * ConstraintLayout root. The inflate overloads create the tree and bind pulls out both views, so a
 * binding exists only when both are present.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final TextView tvPhoneNumber;

  private ItemRecentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgContact,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; that is
    // the view bind expects.
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentBinding bind(@NonNull View rootView) {
    int id;
    // imgContact is checked before tvPhoneNumber; if both are missing, id still holds imgContact's
    // id when the block is left, so that is the name in the exception.
    missingId: {
      id = R.id.imgContact;
      ImageView imgContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ItemRecentBinding((ConstraintLayout) rootView, imgContact, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
