/*
 * Binds the fragment_label_crop layout: the cropper library's CropImageView, an AppCompat Toolbar,
 * a back image button, a next button, a title and a FrameLayout named viewAds. inflate creates the
 * tree and passes its root to bind. bind resolves all six children by id in field order before
 * constructing the binding, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentLabelCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageButton imgBack;

  /**
   * This is the AppCompat Toolbar, unlike the framework Toolbar used by the image crop and
   * processing bindings, and the layout must match this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  private FragmentLabelCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull CropImageView cropImageView,
      @NonNull AppCompatImageButton imgBack, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cropImageView = cropImageView;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelCropBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root, which bind expects.
    // parent just supplies layout params, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_label_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so breaking out leaves the missing id there for the
    // message.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      // The view is cast to AppCompatImageButton, so a plain ImageButton with this id fails with
      // ClassCastException.
      AppCompatImageButton imgBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // The root is cast here, only after every child lookup has succeeded.
      return new FragmentLabelCropBinding((ConstraintLayout) rootView, btnNext, cropImageView,
          imgBack, toolbar, tvTitle, viewAds);
    }
    // Example: if btnNext is present but cropImageView is absent, id is R.id.cropImageView and the
    // message ends with the package:id/cropImageView name. The remaining four views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
