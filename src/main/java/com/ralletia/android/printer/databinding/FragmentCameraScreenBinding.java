/*
 * Gives typed, non-null access to the fifteen required views of the fragment_camera_screen layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each id in
 * turn and stops at the first one it cannot find, then throws with that id's resource name. The
 * binding is created only after every lookup succeeds, and its root is available through getRoot.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.scan.components.ProgressView;
import com.ralletia.android.printer.ui.scan.components.scansurface.ScanSurfaceView;

import androidx.viewbinding.ViewBinding;

/**
 * All references are fixed once bind succeeds, so the object simply caches views for the lifetime
 * of the inflated layout.
 */
public final class FragmentCameraScreenBinding implements ViewBinding {
  /**
   * The root's class is set by the cast in bind; the layout must have a ConstraintLayout at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout clFinishScan;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgCameraCapture;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ProgressView progressLayout;

  @NonNull
  public final ScanSurfaceView scanSurfaceView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSingle;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling it.
   */
  private FragmentCameraScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout clFinishScan,
      @NonNull ImageView imgArrowRight, @NonNull ImageView imgCameraCapture,
      @NonNull ImageView imgCancel, @NonNull ImageView imgFlash, @NonNull ImageView imgGallery,
      @NonNull ImageView imgThumbnail, @NonNull ProgressView progressLayout,
      @NonNull ScanSurfaceView scanSurfaceView, @NonNull RelativeLayout topBar,
      @NonNull TextView tvAuto, @NonNull TextView tvBatch, @NonNull TextView tvNumber,
      @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clFinishScan = clFinishScan;
    this.imgArrowRight = imgArrowRight;
    this.imgCameraCapture = imgCameraCapture;
    this.imgCancel = imgCancel;
    this.imgFlash = imgFlash;
    this.imgGallery = imgGallery;
    this.imgThumbnail = imgThumbnail;
    this.progressLayout = progressLayout;
    this.scanSurfaceView = scanSurfaceView;
    this.topBar = topBar;
    this.tvAuto = tvAuto;
    this.tvBatch = tvBatch;
    this.tvNumber = tvNumber;
    this.tvSingle = tvSingle;
  }

  /**
   * Returns the view passed to bind, with the ViewBinding return type narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentCameraScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentCameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the returned view is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_camera_screen, parent, false);
    if (attachToParent) {
      // Attaching afterwards still lets bind search only this layout's own tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree has all fifteen ids can be bound, including one inflated elsewhere.
   */
  @NonNull
  public static FragmentCameraScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBar;
      // bottomBar is cast to the same class as the root, so the layout must declare a
      // ConstraintLayout under this id as well.
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.clFinishScan;
      ConstraintLayout clFinishScan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFinishScan == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      ImageView imgArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgCameraCapture;
      ImageView imgCameraCapture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCameraCapture == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // ProgressView and ScanSurfaceView are app classes, so the layout must declare these ids
      // with those classes or subclasses; otherwise the cast throws ClassCastException.
      ProgressView progressLayout = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.scanSurfaceView;
      ScanSurfaceView scanSurfaceView = (ScanSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (scanSurfaceView == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      TextView tvSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned non-null views.
      return new FragmentCameraScreenBinding((ConstraintLayout) rootView, bottomBar, clFinishScan,
          imgArrowRight, imgCameraCapture, imgCancel, imgFlash, imgGallery, imgThumbnail,
          progressLayout, scanSurfaceView, topBar, tvAuto, tvBatch, tvNumber, tvSingle);
    }
    // id still holds the value set just before the failed lookup. For example, a layout without
    // tvNumber passes thirteen checks and stops with id equal to R.id.tvNumber, whose name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails completely here instead of returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
