/*
 * Binds the activity_document_preview layout to a holder whose single view, a FrameLayout root, is
 * exposed as getRoot() and as contentFrame. inflate produces the view tree and calls bind, which
 * performs a null check and a cast but no child lookups.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityDocumentPreviewBinding(@NonNull FrameLayout rootView,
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
  public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while staying untouched; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding this one root, and a root that is not a FrameLayout fails here
    // with ClassCastException.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityDocumentPreviewBinding((FrameLayout) rootView, contentFrame);
  }
}
