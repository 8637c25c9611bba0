/*
 * Binds the fragment_collection_header layout, whose root itself is the RoundedImageView. bind
 * therefore has no child lookups and no missing-id path; it only checks for null and casts.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralletia.android.printer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectionHeaderBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Same object as rootView: both fields point at the layout root.
   */
  @NonNull
  public final RoundedImageView imgCollection;

  private FragmentCollectionHeaderBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imgCollection) {
    this.rootView = rootView;
    this.imgCollection = imgCollection;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_collection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView would pass both casts silently and produce a binding
    // with null fields, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view passed in is not a RoundedImageView; the same view
    // then fills both constructor arguments.
    RoundedImageView imgCollection = (RoundedImageView) rootView;

    return new FragmentCollectionHeaderBinding((RoundedImageView) rootView, imgCollection);
  }
}
