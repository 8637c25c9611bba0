/*
 * Binds item_paywall_benefit, whose root is a single TextView exposed both as getRoot() and as
 * tvBenefit. No child lookups are made: bind checks for null and casts the root, so the only
 * failures are a null view or a root of another type.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaywallBenefitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBenefit;

  private ItemPaywallBenefitBinding(@NonNull TextView rootView, @NonNull TextView tvBenefit) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps root the inflated TextView; attaching to a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_paywall_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallBenefitBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard, giving an exception
    // message of rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Both arguments are the same TextView, so tvBenefit and getRoot() refer to one object.
    return new ItemPaywallBenefitBinding((TextView) rootView, textView);
  }
}
