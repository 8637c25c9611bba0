/*
 * Binds the fragment_frame layout to typed fields. inflate builds the tree and hands its root to
 * bind, which resolves six children by id and takes the root itself, then calls the private
 * constructor. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFrameBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as viewRoot, since bind casts the passed root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerViewFrame;

  /**
   * This is the framework Toolbar, not the AppCompat one, so the layout must use that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final ConstraintLayout viewRoot;

  private FragmentFrameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull RecyclerView recyclerViewFrame, @NonNull Toolbar toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewAds, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerViewFrame = recyclerViewFrame;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than parent, while parent
    // still supplies layout params. A requested attach is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup means a break leaves the failing id in it. Lookups run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recyclerViewFrame;
      // A view found under this id that is not a RecyclerView throws ClassCastException instead of
      // the NullPointerException below.
      RecyclerView recyclerViewFrame = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrame == null) {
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

      // No lookup happens here: the layout root serves as viewRoot, cast after the six child
      // lookups succeed.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentFrameBinding((ConstraintLayout) rootView, btnNext, recyclerViewFrame,
          toolbar, tvCancel, tvTitle, viewAds, viewRoot);
    }
    // Example: if only viewAds is absent, the first five lookups pass, id stays R.id.viewAds, and
    // the message names that resource as package:id/viewAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
