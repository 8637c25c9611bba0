/*
 * Wraps the photo layout, whose only bound view is its FrameLayout root. inflate builds the tree
 * from activity_photo and passes it to bind. bind does no child lookups: it checks for null, casts
 * the root and stores it in both fields.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private ActivityPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is marked NonNull, because that annotation is not enforced
    // at run time; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityPhotoBinding((FrameLayout) rootView, contentFrame);
  }
}
