/*
 * Binds the fragment_image_crop layout, which holds an image preview, a PolygonView, two
 * FrameLayout holders, a framework Toolbar and three text views. inflate builds the tree and
 * passes its root to bind. bind looks up all eight children in field order, casting each to its
 * declared class, and only then calls the private constructor. The first id that resolves to no
 * view ends bind with a NullPointerException naming it.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.scan.components.polygon.PolygonView;

import androidx.viewbinding.ViewBinding;

public final class FragmentImageCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout holderImageCrop;

  @NonNull
  public final FrameLayout holderImageView;

  @NonNull
  public final ImageView imagePreview;

  /**
   * This is a PolygonView from the scan components package, and the layout view with this id must
   * be that class or the cast in bind fails.
   */
  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private FragmentImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout holderImageCrop, @NonNull FrameLayout holderImageView,
      @NonNull ImageView imagePreview, @NonNull PolygonView polygonView, @NonNull Toolbar toolbar,
      @NonNull TextView tvClose, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.holderImageCrop = holderImageCrop;
    this.holderImageView = holderImageView;
    this.imagePreview = imagePreview;
    this.polygonView = polygonView;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, while parent still
    // sets its layout params. Attaching is done afterwards and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    // The block stops at the first gap.
    missingId: {
      id = R.id.holderImageCrop;
      // Lookup goes through ViewBindings.findChildViewById on rootView, and a null result, not an
      // exception, marks a missing view.
      FrameLayout holderImageCrop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderImageCrop == null) {
        break missingId;
      }

      id = R.id.holderImageView;
      FrameLayout holderImageView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderImageView == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.polygonView;
      PolygonView polygonView = (PolygonView) ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentImageCropBinding((ConstraintLayout) rootView, holderImageCrop,
          holderImageView, imagePreview, polygonView, toolbar, tvClose, tvNext, tvTitle);
    }
    // Example: with holderImageCrop and holderImageView found but imagePreview absent, id is
    // R.id.imagePreview, and the message ends in its package:id/imagePreview name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
