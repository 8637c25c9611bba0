/*
 * Binds the fragment_compatible layout and exposes a text input, back image, printer list,
 * toolbar, title text and ad container, plus the root under two fields. bind looks up six child
 * ids in order and throws for the first one missing. The root needs no lookup because it is the
 * view passed in.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentCompatibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final EditText edtPrinter;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerViewPrinter;

  /**
   * Same ConstraintLayout as rootView_, exposed publicly. bind takes it from the passed view
   * rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Platform android.widget.Toolbar, so the layout's toolbar view must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  private FragmentCompatibleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull EditText edtPrinter, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerViewPrinter, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull FrameLayout viewAds) {
    this.rootView_ = rootView_;
    this.edtPrinter = edtPrinter;
    this.imgBack = imgBack;
    this.recyclerViewPrinter = recyclerViewPrinter;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCompatibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent only for layout params. The addView below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compatible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompatibleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the missing view and skips the
    // rest.
    missingId: {
      id = R.id.edtPrinter;
      EditText edtPrinter = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPrinter == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrinter;
      RecyclerView recyclerViewPrinter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrinter == null) {
        break missingId;
      }

      // The root is cast without a lookup or null check, since it is the view being bound. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the toolbar is
      // searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // The same view goes in twice: first as the getRoot root, then via root as the public
      // rootView field.
      return new FragmentCompatibleBinding((ConstraintLayout) rootView, edtPrinter, imgBack,
          recyclerViewPrinter, root, toolbar, tvTitle, viewAds);
    }
    // Names only the first missing id, for example com.ralletia.android.printer:id/edtPrinter when
    // the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
