/*
 * Turns the scan screen layout into typed view references for its buttons, labels, selection bar
 * and document list. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up nine required children in a fixed order and builds the binding only when every one is
 * present. When a child is missing it throws, naming the first missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot returns; it is a different view from layoutSelect,
   * which is a nested ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ConstraintLayout layoutSelect;

  @NonNull
  public final LinearLayout llTapToScan;

  @NonNull
  public final RecyclerView recyclerViewDocuments;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvSelect;

  private FragmentScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgScan, @NonNull ConstraintLayout layoutSelect,
      @NonNull LinearLayout llTapToScan, @NonNull RecyclerView recyclerViewDocuments,
      @NonNull Toolbar toolbar, @NonNull TextView tvDocument, @NonNull TextView tvFile,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgScan = imgScan;
    this.layoutSelect = layoutSelect;
    this.llTapToScan = llTapToScan;
    this.recyclerViewDocuments = recyclerViewDocuments;
    this.toolbar = toolbar;
    this.tvDocument = tvDocument;
    this.tvFile = tvFile;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent supply layout params without adding the view; when
    // attachToParent is true the addView call below does the attaching, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break from the labeled block leaves the id of the
    // first missing view for the error message.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      // Typed the same as the root, but it is found as a descendant by R.id.layoutSelect and is
      // never the root itself.
      ConstraintLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.llTapToScan;
      LinearLayout llTapToScan = ViewBindings.findChildViewById(rootView, id);
      if (llTapToScan == null) {
        break missingId;
      }

      id = R.id.recyclerViewDocuments;
      RecyclerView recyclerViewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDocuments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The framework Toolbar type; because the result is cast on assignment, the layout must
      // inflate exactly this class or a ClassCastException is thrown here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentScanBinding((ConstraintLayout) rootView, imgDelete, imgScan, layoutSelect,
          llTapToScan, recyclerViewDocuments, toolbar, tvDocument, tvFile, tvSelect);
    }
    // Converts the remembered id into its package:id/entry name, for example package:id/tvSelect
    // if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
