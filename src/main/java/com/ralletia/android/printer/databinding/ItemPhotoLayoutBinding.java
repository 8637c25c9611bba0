/*
 * Binds item_photo_layout, a CardView root with two ImageViews, imgChecked and imgLayout. Both
 * inflate overloads inflate without attaching and pass the root to bind. bind looks up the two
 * images in order and throws on the first one absent, naming its resource. Otherwise both images
 * and the root, cast to CardView, are stored in final fields.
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

public final class ItemPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgLayout;

  private ItemPhotoLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgChecked,
      @NonNull ImageView imgLayout) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgLayout = imgLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned View the layout root; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imgChecked;
      // Searches under rootView and yields null when there is no match, which the check below
      // turns into the named error.
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      ImageView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root is another type.
      return new ItemPhotoLayoutBinding((CardView) rootView, imgChecked, imgLayout);
    }
    // id still holds imgLayout's id if the second lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
