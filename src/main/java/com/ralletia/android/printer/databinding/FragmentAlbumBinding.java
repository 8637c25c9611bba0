/*
 * Binds the fragment_album layout to typed references for recyclerViewPhoto, toolbar, three
 * TextViews, the viewAds FrameLayout and the root. inflate builds the tree and delegates to bind,
 * which looks up each child by id and throws NullPointerException at the first absent one, so a
 * returned instance has every field set. One ConstraintLayout serves both as the private rootView
 * returned by getRoot and as the public viewRoot.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final ConstraintLayout viewRoot;

  private FragmentAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvLimit, @NonNull TextView tvNext,
      @NonNull FrameLayout viewAds, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvLimit = tvLimit;
    this.tvNext = tvNext;
    this.viewAds = viewAds;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container
    // while root stays the layout's own view; addView then attaches it only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; the error below reports its id.
    int id;
    // Six children are checked in this order; if tvLimit is missing, for example, id is
    // R.id.tvLimit when the block exits, and tvNext and viewAds are never looked up.
    missingId: {
      id = R.id.recyclerViewPhoto;
      RecyclerView recyclerViewPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewPhoto);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLimit);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewAds);
      if (viewAds == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, and only after all six children were found; a root
      // of another type throws ClassCastException here.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentAlbumBinding((ConstraintLayout) rootView, recyclerViewPhoto, toolbar,
          tvCancel, tvLimit, tvNext, viewAds, viewRoot);
    }
    // Only a break reaches this, so id names the first missing view; its resource name makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
