/*
 * Wraps the send fax layout, whose FrameLayout root is the only bound view. inflate builds the
 * tree from activity_send_fax and passes it to bind. bind rejects null, casts the root to
 * FrameLayout and stores it as both rootView and contentFrame.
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

public final class ActivitySendFaxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, since bind passes the cast root twice to the constructor.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private ActivitySendFaxBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySendFaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is attached depends on the
    // flag below.
    View root = inflater.inflate(R.layout.activity_send_fax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFaxBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so null is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivitySendFaxBinding((FrameLayout) rootView, contentFrame);
  }
}
