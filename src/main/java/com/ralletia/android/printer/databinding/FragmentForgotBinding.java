/*
 * Turns the fragment_forgot layout into typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id, casts it to its widget type and
 * gives them all to the private constructor, so a binding exists only when every view was found. A
 * missing id ends bind with a NullPointerException that names the id.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentForgotBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and to the public rootView field,
   * so both fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnForgot;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the framework android.widget.Toolbar, so a toolbar of another class in the layout
   * makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForgotDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourEmail;

  private FragmentForgotBinding(@NonNull ConstraintLayout rootView_, @NonNull AppCompatButton btnForgot,
      @NonNull EditText edtEmail, @NonNull ImageView imgBack, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvForgotDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvYourEmail) {
    this.rootView_ = rootView_;
    this.btnForgot = btnForgot;
    this.edtEmail = edtEmail;
    this.imgBack = imgBack;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvForgotDescription = tvForgotDescription;
    this.tvTitle = tvTitle;
    this.tvYourEmail = tvYourEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This is always false: parent only supplies layout params, and the inflater then returns the
    // layout root, which bind needs, instead of the parent. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in lookup
    // order. Views after that one are not checked.
    missingId: {
      id = R.id.btnForgot;
      AppCompatButton btnForgot = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvForgotDescription;
      TextView tvForgotDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYourEmail;
      TextView tvYourEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourEmail == null) {
        break missingId;
      }

      return new FragmentForgotBinding((ConstraintLayout) rootView, btnForgot, edtEmail, imgBack,
          rootView_, toolbar, tvForgotDescription, tvTitle, tvYourEmail);
    }
    // Example: with btnForgot found but edtEmail missing, id is R.id.edtEmail, and getResourceName
    // gives its package:id/edtEmail name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
