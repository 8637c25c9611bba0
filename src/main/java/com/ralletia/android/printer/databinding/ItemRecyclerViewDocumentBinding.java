/*
 * Provides typed references into the item_recycler_view_document layout: a card with a document
 * image, name and date texts, and a selection image plus a selection view. Either inflate overload
 * builds the tree unattached and passes it to bind. bind looks up the six ids in declaration order
 * and builds the holder, or stops at the first absent id and throws.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerViewDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView imgDocument;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id without a cast.
   */
  @NonNull
  public final View viewSelected;

  private ItemRecyclerViewDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull ImageView imgDocument,
      @NonNull ImageView imgSelected, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imgDocument = imgDocument;
    this.imgSelected = imgSelected;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the caller must add getRoot() itself; passing parent still lets
   * the inflater size the root from that parent's layout params.
   */
  @NonNull
  public static ItemRecyclerViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_view_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewDocumentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns six null checks into one exit: the first failed lookup breaks to the
    // shared throw below with id still set to the failing view.
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imgDocument;
      ImageView imgDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDocument == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemRecyclerViewDocumentBinding((ConstraintLayout) rootView, cardViewImage,
          imgDocument, imgSelected, tvDate, tvName, viewSelected);
    }
    // Converted to the resource entry name so the message identifies the view; an id unknown to
    // these resources would make getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
