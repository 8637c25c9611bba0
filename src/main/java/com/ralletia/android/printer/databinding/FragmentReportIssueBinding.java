/*
 * Turns the report-issue layout into a set of typed view references, so callers do not look views
 * up by id themselves. Both inflate overloads build the view tree and then hand its root to bind.
 * bind finds each required child by id, in a fixed order, and stops at the first one that is
 * missing. It returns a binding only when every child was found. Otherwise it throws a
 * NullPointerException naming that view's resource.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReportIssueBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, which getRoot returns; the name rootView is already
   * used by the public field for the ScrollView child whose id is R.id.rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText edtDes;

  @NonNull
  public final EditText edtYourEmail;

  @NonNull
  public final EditText edtYourName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  private FragmentReportIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull EditText edtDes, @NonNull EditText edtYourEmail,
      @NonNull EditText edtYourName, @NonNull ImageView imgBack, @NonNull ScrollView rootView_,
      @NonNull Toolbar toolbar, @NonNull TextView tvContact, @NonNull TextView tvDescription,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAds) {
    // The constructor parameter names are crossed relative to the fields: the ConstraintLayout
    // argument called rootView is stored in rootView_, and the ScrollView argument called
    // rootView_ is stored in rootView, matching the order bind passes them.
    this.rootView_ = rootView;
    this.btnSend = btnSend;
    this.edtDes = edtDes;
    this.edtYourEmail = edtYourEmail;
    this.edtYourName = edtYourName;
    this.imgBack = imgBack;
    this.rootView = rootView_;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it;
    // attaching is done separately by addView, so parent must be non-null whenever attachToParent
    // is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIssueBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a null result breaks out of the labeled block,
    // it still holds the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtDes;
      EditText edtDes = ViewBindings.findChildViewById(rootView, id);
      if (edtDes == null) {
        break missingId;
      }

      id = R.id.edtYourEmail;
      EditText edtYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtYourEmail == null) {
        break missingId;
      }

      id = R.id.edtYourName;
      EditText edtYourName = ViewBindings.findChildViewById(rootView, id);
      if (edtYourName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rootView;
      // A different local name is needed because the parameter is already called rootView; this is
      // the ScrollView descendant with id R.id.rootView, not the root passed in.
      ScrollView rootViewReplacement = ViewBindings.findChildViewById(rootView, id);
      if (rootViewReplacement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the framework android.widget.Toolbar; the generic result is cast on assignment, so
      // a layout element of another Toolbar class causes a ClassCastException here rather than a
      // null result.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the cast also requires the
      // inflated root to be a ConstraintLayout, otherwise a ClassCastException is thrown instead
      // of the missing-view exception.
      return new FragmentReportIssueBinding((ConstraintLayout) rootView, btnSend, edtDes,
          edtYourEmail, edtYourName, imgBack, rootViewReplacement, toolbar, tvContact, tvDescription,
          tvEmail, tvName, tvTitle, viewAds);
    }
    // Turns the numeric id into a resource name of the form package:id/viewAds, so the message
    // names the view, for example when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
