/*
 * Holds typed references to five child views of the fragment_collection_detail layout: back image,
 * collection list, toolbar, name text and ad container, plus its ConstraintLayout root. The
 * inflate overloads inflate that layout and delegate to bind. bind looks up each id in turn and
 * either constructs the binding with all five or throws for the first id it could not find.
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

public final class FragmentCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerViewCollections;

  /**
   * This is the platform android.widget.Toolbar, so the view under R.id.toolbar in this layout
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout viewAds;

  private FragmentCollectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerViewCollections,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerViewCollections = recyclerViewCollections;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params. Attaching happens below when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. Once
    // a break happens, the remaining ids are never searched.
    missingId: {
      id = R.id.imgBack;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view exception.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewCollections;
      RecyclerView recyclerViewCollections = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCollections == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast can still throw if the layout
      // root is not a ConstraintLayout.
      return new FragmentCollectionDetailBinding((ConstraintLayout) rootView, imgBack,
          recyclerViewCollections, toolbar, tvName, viewAds);
    }
    // Only the first missing id is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
