/*
 * Gives a tab item's image, title and notification view from the item_tab layout, with a
 * ConstraintLayout root; inflate creates and optionally attaches the tree, then bind finds the
 * three views and builds the binding.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewNotification;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTab,
      @NonNull TextView tvTitle, @NonNull View viewNotification) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.tvTitle = tvTitle;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation rather than by the inflater, so the view handed
   * to bind is the layout root; attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imgTab, tvTitle, viewNotification; the first one missing leaves the block
    // with its id set and is the one named in the thrown exception.
    missingId: {
      id = R.id.imgTab;
      ImageView imgTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      // Kept as plain View, so no type check applies to this id.
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      return new ItemTabBinding((ConstraintLayout) rootView, imgTab, tvTitle, viewNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
