/*
 * Binds the activity_frame_detail layout, a ConstraintLayout root, to a holder exposing seven
 * child views used for printing, description entry, result display and ads. inflate builds the
 * view tree, attaches it only on request, and passes it to bind. bind resolves each id in a fixed
 * order and stops at the first one missing, throwing with that id's resource name, so a returned
 * holder has every field set and callers need no null checks.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFrameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final ImageView imgResult;

  /**
   * This is android.widget.Toolbar, so the view with this id must be an instance of that class or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final LinearLayout viewPrint;

  private ActivityFrameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrint, @NonNull EditText edtDescription,
      @NonNull ImageView imgResult, @NonNull Toolbar toolbar, @NonNull TextView tvCancel,
      @NonNull FrameLayout viewAds, @NonNull LinearLayout viewPrint) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.edtDescription = edtDescription;
    this.imgResult = imgResult;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.viewAds = viewAds;
    this.viewPrint = viewPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_frame_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow declaration order, so if several ids are missing, only the first one
      // checked appears in the error; with btnPrint and viewPrint both absent, the message names
      // btnPrint.
      id = R.id.btnPrint;
      // A view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      AppCompatButton btnPrint = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      EditText edtDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.imgResult;
      ImageView imgResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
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

      // R.id values are shared across layouts, so this is the same id as viewAds in
      // ActivityMainBinding; the search is still confined to this root.
      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewPrint;
      LinearLayout viewPrint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPrint == null) {
        break missingId;
      }

      // Every child is found at this point; the only remaining failure is a root that is not a
      // ConstraintLayout.
      return new ActivityFrameDetailBinding((ConstraintLayout) rootView, btnPrint, edtDescription,
          imgResult, toolbar, tvCancel, viewAds, viewPrint);
    }
    // id holds the lookup that failed; for example, a layout without edtDescription gets
    // R.id.edtDescription here, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
