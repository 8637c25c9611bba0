/*
 * Wraps the item_frame layout, a CardView root holding two ImageViews, and gives callers typed
 * references to them. Either inflate overload inflates the layout and then calls bind. bind finds
 * both children by id and throws with the resource name of the first one absent. The fields are
 * fixed in the private constructor, so a built instance does not change.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgFrame;

  private ItemFrameBinding(@NonNull CardView rootView, @NonNull ImageView imgChecked,
      @NonNull ImageView imgFrame) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgFrame = imgFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the layout root rather than
    // parent; parent still supplies the root's layout params. Attaching with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgFrame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemFrameBinding((CardView) rootView, imgChecked, imgFrame);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null; for
    // example, a missing imgFrame gives a message naming imgFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
