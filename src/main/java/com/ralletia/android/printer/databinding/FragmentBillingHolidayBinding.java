/*
 * Binds the children of the fragment_billing_holiday layout to typed final fields so callers reach
 * them without their own lookups. Both inflate overloads inflate the layout and end in bind, and
 * bind can also be called on a root the caller already has. bind resolves all twenty required
 * children and throws on the first one absent. Only after that does it call the private
 * constructor, so every field of a returned instance is non-null. getRoot returns the
 * ConstraintLayout root that holds them all.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBillingHolidayBinding implements ViewBinding {
  /**
   * Root passed to bind; bind casts it to ConstraintLayout, so a layout whose root is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBilling;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Typed as RecyclerView, so the caller still has to attach a layout manager and adapter; the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewPaywallMain;

  @NonNull
  public final AppCompatTextView tvCancelDescription;

  @NonNull
  public final AppCompatTextView tvDescSale;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvHourUnit;

  @NonNull
  public final AppCompatTextView tvMinutes;

  @NonNull
  public final AppCompatTextView tvMinutesUnit;

  @NonNull
  public final AppCompatTextView tvPercentSaleOff;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvSecondUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTwoDot1;

  @NonNull
  public final AppCompatTextView tvTwoDot2;

  @NonNull
  public final LinearLayoutCompat viewBenefits;

  /**
   * viewHour, viewMinutes and viewSecond are held as plain View, so bind does no cast for them and
   * any widget type with these ids is accepted.
   */
  @NonNull
  public final View viewHour;

  @NonNull
  public final View viewMinutes;

  @NonNull
  public final View viewSecond;

  /**
   * Private, so instances come only from bind after each reference has been checked non-null; it
   * only stores them and does no work of its own.
   */
  private FragmentBillingHolidayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBilling, @NonNull AppCompatImageView imgClose,
      @NonNull RecyclerView recyclerViewPaywallMain,
      @NonNull AppCompatTextView tvCancelDescription, @NonNull AppCompatTextView tvDescSale,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvHourUnit,
      @NonNull AppCompatTextView tvMinutes, @NonNull AppCompatTextView tvMinutesUnit,
      @NonNull AppCompatTextView tvPercentSaleOff, @NonNull AppCompatTextView tvRestore,
      @NonNull AppCompatTextView tvSecond, @NonNull AppCompatTextView tvSecondUnit,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTwoDot1,
      @NonNull AppCompatTextView tvTwoDot2, @NonNull LinearLayoutCompat viewBenefits,
      @NonNull View viewHour, @NonNull View viewMinutes, @NonNull View viewSecond) {
    this.rootView = rootView;
    this.btnBilling = btnBilling;
    this.imgClose = imgClose;
    this.recyclerViewPaywallMain = recyclerViewPaywallMain;
    this.tvCancelDescription = tvCancelDescription;
    this.tvDescSale = tvDescSale;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMinutes = tvMinutes;
    this.tvMinutesUnit = tvMinutesUnit;
    this.tvPercentSaleOff = tvPercentSaleOff;
    this.tvRestore = tvRestore;
    this.tvSecond = tvSecond;
    this.tvSecondUnit = tvSecondUnit;
    this.tvTitle = tvTitle;
    this.tvTwoDot1 = tvTwoDot1;
    this.tvTwoDot2 = tvTwoDot2;
    this.viewBenefits = viewBenefits;
    this.viewHour = viewHour;
    this.viewMinutes = viewMinutes;
    this.viewSecond = viewSecond;
  }

  /**
   * Returns the exact root instance given to bind, typed as ConstraintLayout instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
   * view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentBillingHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingHolidayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's LayoutParams against parent,
    // while attachment is left to the check below.
    View root = inflater.inflate(R.layout.fragment_billing_holiday, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate. Each child must sit under rootView with its
   * listed id and type; otherwise a ClassCastException for a wrong type or a NullPointerException
   * for an absent view escapes.
   */
  @NonNull
  public static FragmentBillingHolidayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, reports that view's id.
    int id;
    // Setting id before each lookup means a break leaves it naming exactly the view just missed;
    // the block can only end by break, since its last statement returns.
    missingId: {
      // Lookups follow field order, so if both tvHour and viewSecond are absent, only tvHour is
      // reported.
      id = R.id.btnBilling;
      AppCompatButton btnBilling = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnBilling);
      if (btnBilling == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaywallMain;
      RecyclerView recyclerViewPaywallMain = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewPaywallMain);
      if (recyclerViewPaywallMain == null) {
        break missingId;
      }

      id = R.id.tvCancelDescription;
      AppCompatTextView tvCancelDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancelDescription);
      if (tvCancelDescription == null) {
        break missingId;
      }

      id = R.id.tvDescSale;
      AppCompatTextView tvDescSale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDescSale);
      if (tvDescSale == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHour);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourUnit;
      AppCompatTextView tvHourUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHourUnit);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      AppCompatTextView tvMinutes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMinutes);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvMinutesUnit;
      AppCompatTextView tvMinutesUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMinutesUnit);
      if (tvMinutesUnit == null) {
        break missingId;
      }

      id = R.id.tvPercentSaleOff;
      AppCompatTextView tvPercentSaleOff = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPercentSaleOff);
      if (tvPercentSaleOff == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      AppCompatTextView tvRestore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRestore);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSecond);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondUnit;
      AppCompatTextView tvSecondUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSecondUnit);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwoDot1;
      AppCompatTextView tvTwoDot1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoDot1);
      if (tvTwoDot1 == null) {
        break missingId;
      }

      id = R.id.tvTwoDot2;
      AppCompatTextView tvTwoDot2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTwoDot2);
      if (tvTwoDot2 == null) {
        break missingId;
      }

      id = R.id.viewBenefits;
      LinearLayoutCompat viewBenefits = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.viewBenefits);
      if (viewBenefits == null) {
        break missingId;
      }

      id = R.id.viewHour;
      // No cast here, matching the plain View type of the field.
      View viewHour = ViewBindings.findChildViewById(rootView, R.id.viewHour);
      if (viewHour == null) {
        break missingId;
      }

      id = R.id.viewMinutes;
      View viewMinutes = ViewBindings.findChildViewById(rootView, R.id.viewMinutes);
      if (viewMinutes == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, R.id.viewSecond);
      if (viewSecond == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast of rootView is the last check that
      // can fail.
      return new FragmentBillingHolidayBinding((ConstraintLayout) rootView, btnBilling, imgClose,
          recyclerViewPaywallMain, tvCancelDescription, tvDescSale, tvHour, tvHourUnit, tvMinutes,
          tvMinutesUnit, tvPercentSaleOff, tvRestore, tvSecond, tvSecondUnit, tvTitle, tvTwoDot1,
          tvTwoDot2, viewBenefits, viewHour, viewMinutes, viewSecond);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvHour yields a message
    // ending in id/tvHour. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
