/*
 * Binds the subscription-management layout. inflate builds fragment_manage_subscription and
 * delegates to bind. bind resolves eighteen required child views by ID, in a fixed order, before
 * it constructs the binding. The first absent view stops the process and is named in a
 * NullPointerException, so a partly filled binding is never returned. The class only exposes the
 * views; it sets no text, visibility or listeners on them.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances hold final references fixed at construction, so each binding stays tied to the one
 * view tree passed to bind.
 */
public final class FragmentManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as LinearLayout, and bind casts the found view to this type, so the layout element at
   * this ID must be a LinearLayout or a subclass, or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout imgHeader;

  @NonNull
  public final ImageView imgLauncher;

  /**
   * This is the framework android.widget.Toolbar named in the imports, so the layout element at
   * this ID must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvNexPayment;

  @NonNull
  public final TextView tvNexPaymentTitle;

  @NonNull
  public final TextView tvNoSubs;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubscriber;

  @NonNull
  public final TextView tvSubscriberTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final CardView viewSubscription;

  @NonNull
  public final ConstraintLayout viewSubscriptionMain;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnPremium,
      @NonNull ImageView imgBack, @NonNull LinearLayout imgHeader, @NonNull ImageView imgLauncher,
      @NonNull Toolbar toolbar, @NonNull TextView tvAppName, @NonNull TextView tvNexPayment,
      @NonNull TextView tvNexPaymentTitle, @NonNull TextView tvNoSubs, @NonNull TextView tvPlan,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSubscriber,
      @NonNull TextView tvSubscriberTitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewEmpty, @NonNull CardView viewSubscription,
      @NonNull ConstraintLayout viewSubscriptionMain) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPremium = btnPremium;
    this.imgBack = imgBack;
    this.imgHeader = imgHeader;
    this.imgLauncher = imgLauncher;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvNexPayment = tvNexPayment;
    this.tvNexPaymentTitle = tvNexPaymentTitle;
    this.tvNoSubs = tvNoSubs;
    this.tvPlan = tvPlan;
    this.tvPrivacy = tvPrivacy;
    this.tvSubscriber = tvSubscriber;
    this.tvSubscriberTitle = tvSubscriberTitle;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewSubscription = viewSubscription;
    this.viewSubscriptionMain = viewSubscriptionMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout's own root; attaching happens afterwards
    // and only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Lookups run in field order and the first null breaks out, so if both btnCancel and tvPlan
      // are absent only btnCancel is reported.
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      AppCompatButton btnPremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      LinearLayout imgHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgLauncher;
      ImageView imgLauncher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvNexPayment;
      TextView tvNexPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNexPayment == null) {
        break missingId;
      }

      id = R.id.tvNexPaymentTitle;
      TextView tvNexPaymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNexPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvNoSubs;
      TextView tvNoSubs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubs == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      TextView tvSubscriber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriber == null) {
        break missingId;
      }

      id = R.id.tvSubscriberTitle;
      TextView tvSubscriberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Nested ConstraintLayouts are found by ID like any other child; only the outermost root is
      // taken by cast.
      ConstraintLayout viewEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewSubscription;
      CardView viewSubscription = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }

      id = R.id.viewSubscriptionMain;
      ConstraintLayout viewSubscriptionMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionMain == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are TextViews, so swapping
      // two would still compile but would bind the wrong views.
      return new FragmentManageSubscriptionBinding((ConstraintLayout) rootView, btnCancel,
          btnPremium, imgBack, imgHeader, imgLauncher, toolbar, tvAppName, tvNexPayment,
          tvNexPaymentTitle, tvNoSubs, tvPlan, tvPrivacy, tvSubscriber, tvSubscriberTitle, tvTitle,
          viewEmpty, viewSubscription, viewSubscriptionMain);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
