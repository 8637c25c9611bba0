/*
 * Binds the views of the fragment_billing layout to typed, final fields so callers reach each
 * child without their own findViewById calls. Both inflate methods end in bind, and a caller can
 * also call bind directly with a root that is already inflated. bind looks up all twenty-five
 * child ids in a fixed order and passes them to the private constructor. If any id is missing,
 * bind throws a NullPointerException naming it instead of returning a binding with null fields.
 * Once built, a binding's references never change.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBillingBinding implements ViewBinding {
  /**
   * The view that was handed to bind, kept private and reached only through getRoot; it is not the
   * same view as the child field viewRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseDefault;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RecyclerView recyclerViewPaywallDefault;

  @NonNull
  public final RecyclerView recyclerViewPaywallMain;

  @NonNull
  public final TextView tvCancelDescription;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterDefault;

  @NonNull
  public final TextView tvFeature1;

  @NonNull
  public final TextView tvFeature1Default;

  @NonNull
  public final TextView tvFeature2;

  @NonNull
  public final TextView tvFeature2Default;

  @NonNull
  public final TextView tvFeature3;

  @NonNull
  public final TextView tvFeature3Default;

  @NonNull
  public final TextView tvFeature4;

  @NonNull
  public final TextView tvFeature4Default;

  @NonNull
  public final TextView tvSmartPrinter;

  @NonNull
  public final TextView tvTrial;

  @NonNull
  public final ConstraintLayout viewDefault;

  @NonNull
  public final LinearLayout viewMainBilling;

  @NonNull
  public final LinearLayout viewPremium;

  /**
   * A child container found by its own id under rootView, separate from the binding's root.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Typed as a plain View, so bind does no cast for it and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View viewTmp;

  /**
   * Private so instances come only from bind, which has already rejected every null before calling
   * here.
   */
  private FragmentBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView imgClose,
      @NonNull ImageView imgCloseDefault, @NonNull ImageView imgHeader,
      @NonNull RecyclerView recyclerViewPaywallDefault,
      @NonNull RecyclerView recyclerViewPaywallMain, @NonNull TextView tvCancelDescription,
      @NonNull TextView tvCancelTitle, @NonNull TextView tvCenter,
      @NonNull TextView tvCenterDefault, @NonNull TextView tvFeature1,
      @NonNull TextView tvFeature1Default, @NonNull TextView tvFeature2,
      @NonNull TextView tvFeature2Default, @NonNull TextView tvFeature3,
      @NonNull TextView tvFeature3Default, @NonNull TextView tvFeature4,
      @NonNull TextView tvFeature4Default, @NonNull TextView tvSmartPrinter,
      @NonNull TextView tvTrial, @NonNull ConstraintLayout viewDefault,
      @NonNull LinearLayout viewMainBilling, @NonNull LinearLayout viewPremium,
      @NonNull ConstraintLayout viewRoot, @NonNull View viewTmp) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.imgCloseDefault = imgCloseDefault;
    this.imgHeader = imgHeader;
    this.recyclerViewPaywallDefault = recyclerViewPaywallDefault;
    this.recyclerViewPaywallMain = recyclerViewPaywallMain;
    this.tvCancelDescription = tvCancelDescription;
    this.tvCancelTitle = tvCancelTitle;
    this.tvCenter = tvCenter;
    this.tvCenterDefault = tvCenterDefault;
    this.tvFeature1 = tvFeature1;
    this.tvFeature1Default = tvFeature1Default;
    this.tvFeature2 = tvFeature2;
    this.tvFeature2Default = tvFeature2Default;
    this.tvFeature3 = tvFeature3;
    this.tvFeature3Default = tvFeature3Default;
    this.tvFeature4 = tvFeature4;
    this.tvFeature4Default = tvFeature4Default;
    this.tvSmartPrinter = tvSmartPrinter;
    this.tvTrial = tvTrial;
    this.viewDefault = viewDefault;
    this.viewMainBilling = viewMainBilling;
    this.viewPremium = viewPremium;
    this.viewRoot = viewRoot;
    this.viewTmp = viewTmp;
  }

  /**
   * Returns the exact ConstraintLayout that bind received, which is what the ViewBinding interface
   * requires callers to be able to fetch.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, which is the
    // view bind must receive; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    // Attaching is done here instead; a true flag with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds the expected ids, but the root itself must be a ConstraintLayout
   * or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every null check breaks out of this block, skipping the return and landing on the error path
    // below; lookups run in field order, so only the first missing id is reported even if several
    // are absent.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the views under rootView; the cast assumes this id is on an
      // AppCompatButton, and any other view class makes it throw ClassCastException.
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseDefault;
      ImageView imgCloseDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDefault == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaywallDefault;
      RecyclerView recyclerViewPaywallDefault = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaywallDefault == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaywallMain;
      RecyclerView recyclerViewPaywallMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaywallMain == null) {
        break missingId;
      }

      id = R.id.tvCancelDescription;
      TextView tvCancelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDescription == null) {
        break missingId;
      }

      id = R.id.tvCancelTitle;
      TextView tvCancelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvCenterDefault;
      TextView tvCenterDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDefault == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      TextView tvFeature1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature1Default;
      TextView tvFeature1Default = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1Default == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      TextView tvFeature2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature2Default;
      TextView tvFeature2Default = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2Default == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      TextView tvFeature3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeature3Default;
      TextView tvFeature3Default = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3Default == null) {
        break missingId;
      }

      id = R.id.tvFeature4;
      TextView tvFeature4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature4 == null) {
        break missingId;
      }

      id = R.id.tvFeature4Default;
      TextView tvFeature4Default = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature4Default == null) {
        break missingId;
      }

      id = R.id.tvSmartPrinter;
      TextView tvSmartPrinter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmartPrinter == null) {
        break missingId;
      }

      id = R.id.tvTrial;
      TextView tvTrial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      id = R.id.viewDefault;
      ConstraintLayout viewDefault = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.viewMainBilling;
      LinearLayout viewMainBilling = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMainBilling == null) {
        break missingId;
      }

      id = R.id.viewPremium;
      LinearLayout viewPremium = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      ConstraintLayout viewRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.viewTmp;
      // No cast is needed because the field is declared as View.
      View viewTmp = ViewBindings.findChildViewById(rootView, id);
      if (viewTmp == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null, so the constructor never
      // receives a null argument.
      return new FragmentBillingBinding((ConstraintLayout) rootView, btnContinue, imgClose,
          imgCloseDefault, imgHeader, recyclerViewPaywallDefault, recyclerViewPaywallMain,
          tvCancelDescription, tvCancelTitle, tvCenter, tvCenterDefault, tvFeature1,
          tvFeature1Default, tvFeature2, tvFeature2Default, tvFeature3, tvFeature3Default,
          tvFeature4, tvFeature4Default, tvSmartPrinter, tvTrial, viewDefault, viewMainBilling,
          viewPremium, viewRoot, viewTmp);
    }
    // Turns the numeric id into its resource name; if tvTrial were absent, id still holds
    // R.id.tvTrial here and the name comes back in the form
    // com.ralletia.android.printer:id/tvTrial.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and of both inflate methods never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
