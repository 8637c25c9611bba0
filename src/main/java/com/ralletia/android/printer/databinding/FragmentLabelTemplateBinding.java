/*
 * Binds the label-template layout to typed fields. inflate builds the view tree from
 * fragment_label_template and hands its root to bind. bind looks up the six required children by
 * ID and passes them, with the root, to the private constructor. A binding exists only when every
 * lookup succeeds, so callers get either all references or an exception. getRoot gives back the
 * root, for a fragment to use as its content view.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was bound from.
 */
public final class FragmentLabelTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerViewTemplate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  private FragmentLabelTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull RecyclerView recyclerViewTemplate,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerViewTemplate = recyclerViewTemplate;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentLabelTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attaching is done below, so bind always receives the inflated root
    // itself; a non-null parent still supplies layout params, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_label_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelTemplateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource ID of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The first missing view ends the search and later IDs go unchecked, so the message names
      // only the earliest absent view in this order.
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recyclerViewTemplate;
      RecyclerView recyclerViewTemplate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTemplate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new FragmentLabelTemplateBinding((ConstraintLayout) rootView, btnNext,
          recyclerViewTemplate, toolbar, tvCancel, tvTitle, viewAds);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // "com.ralletia.android.printer:id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
