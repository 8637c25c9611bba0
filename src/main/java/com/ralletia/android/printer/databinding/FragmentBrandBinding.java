/*
 * Binds the five required children of the fragment_brand layout to typed fields on a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves imgBack,
 * recyclerViewPrinter, toolbar, tvTitle and viewAds in that order. It throws on the first one
 * absent and otherwise builds the instance through the private constructor, so no field of a
 * returned binding is null.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerViewPrinter;

  /**
   * This is the platform android.widget.Toolbar, so the view with id toolbar in the layout must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  private FragmentBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerViewPrinter, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerViewPrinter = recyclerViewPrinter;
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
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams for the root come from it; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, reports that view's id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view.
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrinter;
      RecyclerView recyclerViewPrinter = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewPrinter);
      if (recyclerViewPrinter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewAds);
      if (viewAds == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new FragmentBrandBinding((ConstraintLayout) rootView, imgBack, recyclerViewPrinter,
          toolbar, tvTitle, viewAds);
    }
    // A missing viewAds, for example, yields a message ending in id/viewAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
