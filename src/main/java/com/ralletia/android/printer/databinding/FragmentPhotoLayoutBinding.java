/*
 * Wraps the tree inflated from R.layout.fragment_photo_layout: a button, a RecyclerView, a
 * toolbar, two text views and a FrameLayout, all reached as final fields. inflate builds the tree
 * and passes it to bind; bind can also be called directly on an existing tree. bind either returns
 * an instance with every field set or throws on the first view it cannot find. The root appears
 * twice, as rootView and viewRoot, which are the same object.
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

public final class FragmentPhotoLayoutBinding implements ViewBinding {
  /**
   * Same object as viewRoot; this private copy backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView recyclerViewLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Not looked up by id: bind fills it by casting the root itself, which is the view carrying this
   * name.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull RecyclerView recyclerViewLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAds, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerViewLayout = recyclerViewLayout;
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
  public static FragmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build the root's layout params. Adding the root to parent
   * is done by addView below, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can report
    // which view was absent.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      // findChildViewById searches only the root's descendants, which is why viewRoot is handled
      // separately below.
      RecyclerView recyclerViewLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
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

      // The root is its own viewRoot, so it is cast rather than searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentPhotoLayoutBinding((ConstraintLayout) rootView, btnNext,
          recyclerViewLayout, toolbar, tvCancel, tvTitle, viewAds, viewRoot);
    }
    // For example, if btnNext and recyclerViewLayout are found but toolbar is not, id is
    // R.id.toolbar and the message names "<package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
