/*
 * Binds the activity_collection layout to a typed holder whose FrameLayout root doubles as
 * contentFrame. inflate builds the tree, attaches it only when attachToParent is true, and hands
 * it to bind, which checks for null and casts the root without looking up any child views.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityCollectionBinding(@NonNull FrameLayout rootView,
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
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this point; it receives the view through
    // addView below.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: contentFrame is the root itself, so a root of another class throws
    // ClassCastException.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityCollectionBinding((FrameLayout) rootView, contentFrame);
  }
}
