/*
 * Binds the tree inflated from R.layout.fragment_poster: a button, a poster image, a toolbar and
 * three text views, plus the root under two names. inflate creates the tree and passes it to bind.
 * bind looks up the six descendants in a fixed order and returns a fully set instance, or stops at
 * the first one missing and throws.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPosterBinding implements ViewBinding {
  /**
   * Same object as viewRoot; kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * bind is the only caller, and only after all six views were found.
   */
  private FragmentPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView imgPoster, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgPoster = imgPoster;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater create layout params for the root; the root is added to parent by
   * addView only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.btnNext;
      // Each lookup casts to the widget type expected for its id; a layout that uses another type
      // for that id throws ClassCastException.
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      ImageView imgPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root carries viewRoot's name, and findChildViewById looks only below the root, so a
      // cast is used instead.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentPosterBinding((ConstraintLayout) rootView, btnNext, imgPoster, toolbar,
          tvCancel, tvDescription, tvTitle, viewRoot);
    }
    // For example, if tvDescription is absent after the first four views were found, id is
    // R.id.tvDescription and getResourceName yields "<package>:id/tvDescription" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
