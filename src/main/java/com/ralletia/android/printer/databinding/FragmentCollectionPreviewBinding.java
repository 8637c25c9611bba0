/*
 * Binds the fragment_collection_preview layout: a preview button, an image button, the collection
 * image, a progress bar, toolbar, name text and ad container under a ConstraintLayout root. The
 * inflate overloads inflate the layout and call bind. bind resolves the seven ids one by one and
 * either constructs the binding or throws for the first one missing.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectionPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPreview;

  /**
   * Typed as AppCompatImageButton, unlike the ImageView imgBack of the other collection bindings
   * here, so the layout's view must be that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The androidx appcompat Toolbar, not the platform class used in the detail and locked bindings.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout viewAds;

  private FragmentCollectionPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPreview, @NonNull AppCompatImageButton imgBack,
      @NonNull ImageView imgCollection, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.imgBack = imgBack;
    this.imgCollection = imgCollection;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent only supplying layout params. attachToParent true adds the
    // root afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_collection_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view. Later ids
    // are not searched.
    missingId: {
      id = R.id.btnPreview;
      AppCompatButton btnPreview = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.imgBack;
      // A view found under this id but of another class throws ClassCastException here instead of
      // the missing-view exception.
      AppCompatImageButton imgBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCollection;
      ImageView imgCollection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new FragmentCollectionPreviewBinding((ConstraintLayout) rootView, btnPreview, imgBack,
          imgCollection, progressBar, toolbar, tvName, viewAds);
    }
    // The message uses the qualified resource name of the failing id, for example
    // com.ralletia.android.printer:id/progressBar if that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
