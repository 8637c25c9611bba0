/*
 * Holds typed references to the views of the share-info dialog layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_dialog_share_info and passes its root to bind. bind finds each required child
 * by id and fails fast on the first one that is absent. A caller may also inflate the layout
 * elsewhere and call bind directly on its root. All fields are final and set once in the private
 * constructor, so an instance stays tied to one view tree for its whole life.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogShareInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPrinter;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the same object as rootView. The layout's root is cast rather than looked up,
   * because findChildViewById only searches below the view it is given.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private FragmentDialogShareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGotIt, @NonNull ImageView imgClose,
      @NonNull ImageView imgPrinter, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.imgClose = imgClose;
    this.imgPrinter = imgPrinter;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent gives the inflater nothing to build layout params from, so layout_* attributes
   * on the root are dropped; the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentDialogShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dialog_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. If btnGotIt is found but imgClose is not, id still holds
      // R.id.imgClose when the block is left, and the exception names that id.
      id = R.id.btnGotIt;
      AppCompatButton btnGotIt = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPrinter;
      ImageView imgPrinter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrinter == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout. Each cast above
      // does the same if a found view has a different type.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentDialogShareInfoBinding((ConstraintLayout) rootView, btnGotIt, imgClose,
          imgPrinter, tvDesc1, tvDesc2, tvTitle, viewRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
