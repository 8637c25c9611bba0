/*
 * Holds the view tree inflated from R.layout.fragment_photo_filter, with direct references to its
 * ConstraintLayout root and twelve named descendants, so callers reach them without repeated
 * lookups. Callers get an instance either from inflate, which builds the tree and passes it to
 * bind, or from bind alone on a tree that already exists. bind resolves every view once, in a
 * fixed order, and either returns a fully populated instance or throws. As a result, no field of a
 * returned instance is null.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoFilterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCropped;

  @NonNull
  public final ImageView imgEnhanced;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCropped;

  @NonNull
  public final LinearLayout viewEnhanced;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final LinearLayout viewOriginal;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned a
   * non-null view.
   */
  private FragmentPhotoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCropped, @NonNull ImageView imgEnhanced,
      @NonNull ImageView imgOriginal, @NonNull ImageView imgThumb, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewCropped, @NonNull LinearLayout viewEnhanced,
      @NonNull LinearLayout viewFilter, @NonNull LinearLayout viewOriginal) {
    this.rootView = rootView;
    this.imgCropped = imgCropped;
    this.imgEnhanced = imgEnhanced;
    this.imgOriginal = imgOriginal;
    this.imgThumb = imgThumb;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.viewCropped = viewCropped;
    this.viewEnhanced = viewEnhanced;
    this.viewFilter = viewFilter;
    this.viewOriginal = viewOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPhotoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build layout params for the root, and attachment
   * happens here through addView. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentPhotoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree handed to bind must have a ConstraintLayout root, or the cast in bind fails.
    return bind(root);
  }

  /**
   * Looks up each required descendant by id, in the order below, and stops at the first one not
   * found. id is set before every lookup, so after a break it names the view that was missing. The
   * label missingId and the String missingId further down live in separate namespaces, so both are
   * legal.
   */
  @NonNull
  public static FragmentPhotoFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCropped;
      // findChildViewById searches among the root's descendants. The cast assumes the layout
      // declares this id on an ImageView; any other widget type would throw ClassCastException.
      ImageView imgCropped = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCropped == null) {
        break missingId;
      }

      id = R.id.imgEnhanced;
      ImageView imgEnhanced = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEnhanced == null) {
        break missingId;
      }

      id = R.id.imgOriginal;
      ImageView imgOriginal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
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

      id = R.id.viewCropped;
      LinearLayout viewCropped = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCropped == null) {
        break missingId;
      }

      id = R.id.viewEnhanced;
      LinearLayout viewEnhanced = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewEnhanced == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      LinearLayout viewFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.viewOriginal;
      LinearLayout viewOriginal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewOriginal == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound tree's root is not a
      // ConstraintLayout.
      return new FragmentPhotoFilterBinding((ConstraintLayout) rootView, imgCropped, imgEnhanced,
          imgOriginal, imgThumb, toolbar, tvCancel, tvDone, tvTitle, viewCropped, viewEnhanced,
          viewFilter, viewOriginal);
    }
    // Reached only through a break. For example, if every view up to tvTitle is found but
    // viewCropped is not, id is R.id.viewCropped and the message ends with
    // "<package>:id/viewCropped".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
