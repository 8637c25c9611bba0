/*
 * Binds the tree inflated from R.layout.fragment_photo_preview, exposing a back image, a
 * RecyclerView, a toolbar, a text view and a FrameLayout as final fields alongside the root.
 * inflate creates the tree and delegates to bind, which resolves the five named descendants in
 * order and throws on the first absent one. viewRoot and rootView refer to the same
 * ConstraintLayout.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoPreviewBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as viewRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerViewPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Reached only from bind, once all five lookups have returned views.
   */
  private FragmentPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerViewPreview,
      @NonNull Toolbar toolbar, @NonNull TextView tvNext, @NonNull FrameLayout viewAds,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerViewPreview = recyclerViewPreview;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.viewAds = viewAds;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView here, not by the inflater, so a true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgBack;
      // Returns null when no descendant has this id, which sends control to the exception below.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewPreview;
      RecyclerView recyclerViewPreview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // viewRoot is the root itself, so it is cast rather than searched among the descendants.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentPhotoPreviewBinding((ConstraintLayout) rootView, imgBack,
          recyclerViewPreview, toolbar, tvNext, viewAds, viewRoot);
    }
    // For example, a tree lacking tvNext but holding imgBack, recyclerViewPreview and toolbar
    // leaves id at R.id.tvNext. The message then ends with "<package>:id/tvNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
