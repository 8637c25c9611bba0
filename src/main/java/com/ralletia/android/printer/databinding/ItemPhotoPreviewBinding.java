/*
 * Binds item_photo_preview, whose root is a lone ImageView exposed both through getRoot() and as
 * imgPhotoPreview. bind performs no id lookups: after a null check it casts the root, so both
 * fields hold one object.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgPhotoPreview;

  private ItemPhotoPreviewBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgPhotoPreview) {
    this.rootView = rootView;
    this.imgPhotoPreview = imgPhotoPreview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the ImageView gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ImageView itself, not parent; attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPreviewBinding bind(@NonNull View rootView) {
    // This is the only null guard, since no lookup touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;

    return new ItemPhotoPreviewBinding((ImageView) rootView, imageView);
  }
}
