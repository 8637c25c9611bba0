/*
 * Wraps the setting detail layout, which exposes only its FrameLayout root. inflate builds the
 * tree from activity_setting_detail, and bind checks the root for null, casts it to FrameLayout
 * and stores that one view as both rootView and contentFrame.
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

public final class ActivitySettingDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to rootView, because bind passes the same cast root for both fields.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private ActivitySettingDetailBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDetailBinding bind(@NonNull View rootView) {
    // Guards null explicitly, since the NonNull annotation is not enforced at run time. A
    // non-FrameLayout root then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivitySettingDetailBinding((FrameLayout) rootView, contentFrame);
  }
}
