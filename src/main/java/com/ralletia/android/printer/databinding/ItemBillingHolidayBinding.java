/*
 * Wraps the item_billing_holiday layout: a ConstraintLayout root with two constraint Groups, seven
 * AppCompatTextViews and two plain Views, all required. bind looks up eleven children by ID in
 * declaration order and constructs the binding only when every lookup succeeds. A missing child
 * throws a NullPointerException naming its resource. viewRoot needs no lookup because it is the
 * root itself, the same object getRoot returns.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

public final class ItemBillingHolidayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so toggling
   * groupNormal or groupSale affects several views at once.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupSale;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceNormal;

  @NonNull
  public final AppCompatTextView tvPriceSale;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleOnly;

  @NonNull
  public final AppCompatTextView tvTitleSale;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class with this ID.
   */
  @NonNull
  public final View viewNormal;

  /**
   * Same ConstraintLayout instance as rootView; both getRoot and this field return it.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final View viewSale;

  private ItemBillingHolidayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNormal, @NonNull Group groupSale, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceNormal, @NonNull AppCompatTextView tvPriceSale,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleOnly, @NonNull AppCompatTextView tvTitleSale,
      @NonNull View viewNormal, @NonNull ConstraintLayout viewRoot, @NonNull View viewSale) {
    this.rootView = rootView;
    this.groupNormal = groupNormal;
    this.groupSale = groupSale;
    this.tvPrice = tvPrice;
    this.tvPriceNormal = tvPriceNormal;
    this.tvPriceSale = tvPriceSale;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTitleOnly = tvTitleOnly;
    this.tvTitleSale = tvTitleSale;
    this.viewNormal = viewNormal;
    this.viewRoot = viewRoot;
    this.viewSale = viewSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingHolidayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not the parent; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_billing_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingHolidayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message below.
    int id;
    // The order of the eleven checks fixes which ID is reported. For example, if groupSale and
    // tvSave are both missing, the break happens at groupSale and tvSave is never looked up.
    missingId: {
      id = R.id.groupNormal;
      Group groupNormal = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.groupSale;
      Group groupSale = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSale == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // Each AppCompatTextView cast throws ClassCastException if the view with this ID is a
      // different TextView class.
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceNormal;
      AppCompatTextView tvPriceNormal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNormal == null) {
        break missingId;
      }

      id = R.id.tvPriceSale;
      AppCompatTextView tvPriceSale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOnly;
      AppCompatTextView tvTitleOnly = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnly == null) {
        break missingId;
      }

      id = R.id.tvTitleSale;
      AppCompatTextView tvTitleSale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSale == null) {
        break missingId;
      }

      id = R.id.viewNormal;
      // No cast here, so any found view satisfies the check; only its absence breaks out.
      View viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // Set from the root between two lookups without touching id, so a later break at viewSale
      // still reports R.id.viewSale.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.viewSale;
      View viewSale = ViewBindings.findChildViewById(rootView, id);
      if (viewSale == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root is passed twice, as rootView and as viewRoot, after
      // its cast to ConstraintLayout.
      return new ItemBillingHolidayBinding((ConstraintLayout) rootView, groupNormal, groupSale,
          tvPrice, tvPriceNormal, tvPriceSale, tvSave, tvTitle, tvTitleOnly, tvTitleSale,
          viewNormal, viewRoot, viewSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
