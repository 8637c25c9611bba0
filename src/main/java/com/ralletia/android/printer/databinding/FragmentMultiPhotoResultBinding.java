/*
 * Binds the multi-photo result layout. inflate builds fragment_multi_photo_result and passes its
 * root to bind. bind resolves five children by ID and takes viewRoot from the root itself. Any
 * missing child stops binding with a NullPointerException naming its resource ID. viewScroll is
 * exposed as a LinearLayout, and this class adds nothing to it.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMultiPhotoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * The same object as rootView, exposed publicly; getRoot returns this instance too.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final LinearLayout viewScroll;

  private FragmentMultiPhotoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvPrint,
      @NonNull FrameLayout viewAds, @NonNull ConstraintLayout viewRoot,
      @NonNull LinearLayout viewScroll) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvPrint = tvPrint;
    this.viewAds = viewAds;
    this.viewRoot = viewRoot;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added only on request, so bind always sees the
    // layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multi_photo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiPhotoResultBinding bind(@NonNull View rootView) {
    // Keeps the failing lookup's ID after a break, for the error message below.
    int id;
    missingId: {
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

      id = R.id.tvPrint;
      TextView tvPrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, because findChildViewById searches the root's
      // descendants and would not return the root itself.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.viewScroll;
      LinearLayout viewScroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // rootView is passed once as the root and once, through viewRoot, as the public field.
      return new FragmentMultiPhotoResultBinding((ConstraintLayout) rootView, toolbar, tvCancel,
          tvPrint, viewAds, viewRoot, viewScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
