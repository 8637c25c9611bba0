/*
 * Binds the photo-edit layout, which includes a GPUImage preview, a Material Slider and a
 * TabLayout. inflate builds fragment_photo_edit, and bind finds all eight required children by ID
 * before it constructs the binding. The lookups follow a fixed order and stop at the first missing
 * view, which is reported by resource name in a NullPointerException. The class holds references
 * only and configures no filters, slider range or tabs.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class FragmentPhotoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A GPUImageView from the GPUImage library; the layout must declare this class, or a subclass,
   * at this ID for the cast in bind to pass.
   */
  @NonNull
  public final GPUImageView imgGPUImageView;

  /**
   * Typed as the Material Slider, so the element at this ID must be a Slider for binding to
   * succeed.
   */
  @NonNull
  public final Slider rulerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The framework android.widget.Toolbar, as imported, not an AppCompat one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrintOrDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEdit;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentPhotoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull GPUImageView imgGPUImageView, @NonNull Slider rulerView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvPrintOrDone, @NonNull TextView tvTitle, @NonNull TextView tvTitleEdit) {
    this.rootView = rootView;
    this.imgGPUImageView = imgGPUImageView;
    this.rulerView = rulerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvPrintOrDone = tvPrintOrDone;
    this.tvTitle = tvTitle;
    this.tvTitleEdit = tvTitleEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root; attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoEditBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.imgGPUImageView;
      // The first null ends the search, so if both this view and tvTitle are absent, only
      // imgGPUImageView is reported.
      GPUImageView imgGPUImageView = (GPUImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGPUImageView == null) {
        break missingId;
      }

      id = R.id.rulerView;
      Slider rulerView = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPrintOrDone;
      TextView tvPrintOrDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrintOrDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEdit;
      TextView tvTitleEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEdit == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; four of them are TextViews, so a swap would
      // compile but misbind.
      return new FragmentPhotoEditBinding((ConstraintLayout) rootView, imgGPUImageView, rulerView,
          tabLayout, toolbar, tvCancel, tvPrintOrDone, tvTitle, tvTitleEdit);
    }
    // The message ends with the full resource name, e.g.
    // "com.ralletia.android.printer:id/tabLayout" when the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
