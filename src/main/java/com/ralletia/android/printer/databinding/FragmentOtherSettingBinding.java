/*
 * Binds the layout of a settings page that holds a WebView. inflate builds fragment_other_setting,
 * and bind resolves imgBack, toolbar, tvTitle and webView by ID, stopping with a
 * NullPointerException at the first one missing. The root ConstraintLayout is stored twice:
 * privately in rootView_, which getRoot returns, and publicly in rootView.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOtherSettingBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same instance as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView imgBack;

  /**
   * Public handle on the root layout, filled by a cast in bind and not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private FragmentOtherSettingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.imgBack = imgBack;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSettingBinding bind(@NonNull View rootView) {
    // Keeps the failing lookup's ID after a break, for the error message.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up because child lookup would not return it; a
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the third fills rootView; both are the same
      // ConstraintLayout.
      return new FragmentOtherSettingBinding((ConstraintLayout) rootView, imgBack, rootLayout,
          toolbar, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
