/*
 * Wraps the inflated custom_toast layout, whose root card is also exposed as the toast container,
 * and holds a direct reference to its title text view. Callers either inflate through one of the
 * inflate overloads, which always end in bind, or call bind on a view they already have. In both
 * paths an instance is built only once the title has been found.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView customToastContainer;

  @NonNull
  public final TextView tvTitleToast;

  /**
   * Private, so bind is the only place instances come from, which keeps every field non-null.
   */
  private CustomToastBinding(@NonNull CardView rootView, @NonNull CardView customToastContainer,
      @NonNull TextView tvTitleToast) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.tvTitleToast = tvTitleToast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so its layout params can shape the
   * root without attaching it; attaching is done by hand, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The root card doubles as the toast container; the title must be present.
    CardView customToastContainer = (CardView) rootView;

    int id = R.id.tvTitleToast;
    TextView tvTitleToast = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitleToast == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomToastBinding((CardView) rootView, customToastContainer, tvTitleToast);
  }
}
