/*
 * Wraps the item_share_group layout: a printer image, a next image, group name and description
 * texts, and a notification view inside a ConstraintLayout root. inflate creates the tree without
 * attaching it and hands it to bind. bind resolves the ids one by one and returns a complete
 * binding, or throws on the first absent view.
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

public final class ItemShareGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrinter;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Same object as rootView: bind assigns the root itself here, so getRoot() and viewMyGroup refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout viewMyGroup;

  @NonNull
  public final View viewNotification;

  private ItemShareGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrinter, @NonNull TextView tvGroupDescription,
      @NonNull TextView tvGroupName, @NonNull ConstraintLayout viewMyGroup,
      @NonNull View viewNotification) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrinter = imgPrinter;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupName = tvGroupName;
    this.viewMyGroup = viewMyGroup;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value the layout root; the later
    // addView does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.item_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.imgNext;
      ImageView imgNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrinter;
      ImageView imgPrinter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrinter == null) {
        break missingId;
      }

      id = R.id.tvGroupDescription;
      TextView tvGroupDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // No id lookup here, so id keeps tvGroupName's value, but that value cannot be reported
      // since this step never breaks; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout viewMyGroup = (ConstraintLayout) rootView;

      id = R.id.viewNotification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      return new ItemShareGroupBinding((ConstraintLayout) rootView, imgNext, imgPrinter,
          tvGroupDescription, tvGroupName, viewMyGroup, viewNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
