/*
 * Binds the fragment_billing_default layout to typed fields, holding three child ids as nested
 * IncludeBillingBinding objects rather than as raw views. Both inflate methods end in bind, which
 * looks up each id in order and builds the binding only once all are found. The root itself is
 * reused as viewDefault instead of being looked up, so that field and getRoot return the same
 * view. A missing id ends in a NullPointerException that names it.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBillingDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Nested binding built from the view found under this id; callers reach the included layout's
   * inner views through this object.
   */
  @NonNull
  public final IncludeBillingBinding btnHalfYear;

  @NonNull
  public final IncludeBillingBinding btnMonth;

  @NonNull
  public final IncludeBillingBinding btnOneTime;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvFeature1;

  @NonNull
  public final TextView tvFeature2;

  @NonNull
  public final TextView tvFeature3;

  @NonNull
  public final TextView tvFeature4;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout viewDefault;

  private FragmentBillingDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull IncludeBillingBinding btnHalfYear,
      @NonNull IncludeBillingBinding btnMonth, @NonNull IncludeBillingBinding btnOneTime,
      @NonNull ImageView imgClose, @NonNull ImageView imgHeader, @NonNull TextView tvCenter,
      @NonNull TextView tvFeature1, @NonNull TextView tvFeature2, @NonNull TextView tvFeature3,
      @NonNull TextView tvFeature4, @NonNull ConstraintLayout viewDefault) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnHalfYear = btnHalfYear;
    this.btnMonth = btnMonth;
    this.btnOneTime = btnOneTime;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.tvCenter = tvCenter;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root, not the parent, comes back to be bound; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_billing_default, parent, false);
    // With a true flag the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path, leaving id set to the id that
    // was not found.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnHalfYear;
      // Found as a plain View with no cast, because the class of this root is decided by the
      // included layout; it is passed to IncludeBillingBinding.bind right after its null check.
      View btnHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (btnHalfYear == null) {
        break missingId;
      }
      IncludeBillingBinding binding_btnHalfYear = IncludeBillingBinding.bind(btnHalfYear);

      id = R.id.btnMonth;
      View btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }
      IncludeBillingBinding binding_btnMonth = IncludeBillingBinding.bind(btnMonth);

      id = R.id.btnOneTime;
      View btnOneTime = ViewBindings.findChildViewById(rootView, id);
      if (btnOneTime == null) {
        break missingId;
      }
      IncludeBillingBinding binding_btnOneTime = IncludeBillingBinding.bind(btnOneTime);

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      TextView tvFeature1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      TextView tvFeature2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      TextView tvFeature3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeature4;
      TextView tvFeature4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature4 == null) {
        break missingId;
      }

      // No lookup is made for viewDefault: the root is cast and reused, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewDefault = (ConstraintLayout) rootView;

      return new FragmentBillingDefaultBinding((ConstraintLayout) rootView, btnContinue,
          binding_btnHalfYear, binding_btnMonth, binding_btnOneTime, imgClose, imgHeader, tvCenter,
          tvFeature1, tvFeature2, tvFeature3, tvFeature4, viewDefault);
    }
    // Converts the failed id to its resource name; if btnMonth were absent, the message would end
    // with a name in the form com.ralletia.android.printer:id/btnMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
