/*
 * Binds the fragment_add_documents layout, resolving its button, list, toolbar, text views, ad
 * frame and scan container from a ConstraintLayout root into public final fields. Both inflate
 * overloads end in bind, which checks each child in a fixed order and only then calls the private
 * constructor, so instances are always fully populated. The first child that cannot be found stops
 * binding with a NullPointerException carrying its resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerViewDocument;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddDocuments;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * A nested ConstraintLayout, of the same class as the root but found by its own ID under it, so
   * it is never the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewScan;

  /**
   * Private so only bind builds instances; the root comes first and the remaining arguments follow
   * field declaration order.
   */
  private FragmentAddDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull RecyclerView recyclerViewDocument,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddDocuments, @NonNull TextView tvCancel,
      @NonNull TextView tvDocuments, @NonNull TextView tvScan, @NonNull TextView tvStep,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewAds, @NonNull ConstraintLayout viewScan) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerViewDocument = recyclerViewDocument;
    this.toolbar = toolbar;
    this.tvAddDocuments = tvAddDocuments;
    this.tvCancel = tvCancel;
    this.tvDocuments = tvDocuments;
    this.tvScan = tvScan;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
    this.viewScan = viewScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand when asked, which means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDocumentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // A break from any step skips the return and lands on the throw; id then names the failed
    // lookup. For example, if tvScan is missing, btnNext through tvDocuments resolve, id becomes
    // R.id.tvScan, and later views such as tvStep are never looked up.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recyclerViewDocument;
      RecyclerView recyclerViewDocument = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDocument == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast to the platform android.widget.Toolbar; a layout using a different toolbar class
      // under this ID makes this cast throw ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddDocuments;
      TextView tvAddDocuments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocuments == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      TextView tvDocuments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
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

      id = R.id.viewScan;
      ConstraintLayout viewScan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all lookups, so a wrongly typed
      // root fails with ClassCastException instead of the missing-view error.
      return new FragmentAddDocumentsBinding((ConstraintLayout) rootView, btnNext,
          recyclerViewDocument, toolbar, tvAddDocuments, tvCancel, tvDocuments, tvScan, tvStep,
          tvTitle, viewAds, viewScan);
    }
    // getResourceName expands the stored numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
