/*
 * Binds the fragment_image_processing layout: a framework Toolbar, three text views, three image
 * views, a RelativeLayout bottom bar and a ProgressView. inflate builds the tree and gives its
 * root to bind. bind resolves the nine children by id in field order and constructs the binding
 * only when all are found. The first missing id raises a NullPointerException naming it.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.scan.components.ProgressView;

import androidx.viewbinding.ViewBinding;

public final class FragmentImageProcessingBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts the inflated root to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imgMagic;

  /**
   * This is a ProgressView from the scan components package, and the layout view with this id must
   * be of that class.
   */
  @NonNull
  public final ProgressView progressLayout;

  @NonNull
  public final ImageView rotateButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private FragmentImageProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull ImageView imagePreview,
      @NonNull ImageView imgMagic, @NonNull ProgressView progressLayout,
      @NonNull ImageView rotateButton, @NonNull Toolbar toolbar, @NonNull TextView tvClose,
      @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.imagePreview = imagePreview;
    this.imgMagic = imgMagic;
    this.progressLayout = progressLayout;
    this.rotateButton = rotateButton;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // needs, while parent only supplies layout params. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break carries the missing id out of the block. Later
    // views are not examined.
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imgMagic;
      ImageView imgMagic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMagic == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // A view with this id that is not a ProgressView causes ClassCastException, not the
      // NullPointerException thrown below.
      ProgressView progressLayout = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      ImageView rotateButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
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

      id = R.id.tvDone;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after all nine lookups, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentImageProcessingBinding((ConstraintLayout) rootView, bottomBar, imagePreview,
          imgMagic, progressLayout, rotateButton, toolbar, tvClose, tvDone, tvTitle);
    }
    // Example: if only tvDone is absent, seven lookups pass and id is R.id.tvDone. tvTitle is
    // never looked up, and the message ends with the package:id/tvDone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
