/*
 * Binds the fragment_label_preview layout: an AppCompat Toolbar, a back image button, a title, a
 * RecyclerView and a print button. inflate builds the tree and hands the root to bind. bind finds
 * the five children by id in field order and returns a binding only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLabelPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentLabelPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrint, @NonNull AppCompatImageButton imgBack,
      @NonNull RecyclerView recyclerViewLabel, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.imgBack = imgBack;
    this.recyclerViewLabel = recyclerViewLabel;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while parent only
    // supplies layout params. The addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_label_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break leaves that id for the error message.
    missingId: {
      id = R.id.btnPrint;
      AppCompatButton btnPrint = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageButton imgBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabel;
      // The view is cast to RecyclerView, so a view of another class under this id throws
      // ClassCastException.
      RecyclerView recyclerViewLabel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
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

      return new FragmentLabelPreviewBinding((ConstraintLayout) rootView, btnPrint, imgBack,
          recyclerViewLabel, toolbar, tvTitle);
    }
    // Example: with btnPrint and imgBack found but recyclerViewLabel absent, id is
    // R.id.recyclerViewLabel, and the message ends with its package:id/recyclerViewLabel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
