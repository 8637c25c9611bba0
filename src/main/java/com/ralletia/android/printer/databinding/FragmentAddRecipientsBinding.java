/*
 * Binds the fragment_add_recipients layout to typed, final view references, so callers reach each
 * child without their own id lookups. Callers get an instance in one of two ways: through an
 * inflate overload, which builds the view tree and hands it to bind, or by calling bind directly
 * on a tree they already hold. bind resolves every required child by id and throws
 * NullPointerException at the first absent one. Otherwise it passes all references to the private
 * constructor, so an instance exists only when every field is set. Beyond these references the
 * object keeps no state.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddRecipientsBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this copy is the one getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton btnForward;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CardView cardViewRecipients;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  /**
   * The layout's top-level view itself, taken by cast in bind rather than found by id, and
   * identical to rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddRecipients;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null;
   * references are stored as given with no further checks.
   */
  private FragmentAddRecipientsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton btnForward, @NonNull AppCompatButton btnNext,
      @NonNull CardView cardViewRecipients, @NonNull CountryCodePicker countryCodePicker,
      @NonNull EditText edtPhone, @NonNull RecyclerView recyclerViewRecent,
      @NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddRecipients, @NonNull TextView tvCancel, @NonNull TextView tvRecent,
      @NonNull TextView tvSendTo, @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAds) {
    this.rootLayout = rootLayout;
    this.btnForward = btnForward;
    this.btnNext = btnNext;
    this.cardViewRecipients = cardViewRecipients;
    this.countryCodePicker = countryCodePicker;
    this.edtPhone = edtPhone;
    this.recyclerViewRecent = recyclerViewRecent;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAddRecipients = tvAddRecipients;
    this.tvCancel = tvCancel;
    this.tvRecent = tvRecent;
    this.tvSendTo = tvSendTo;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params suited to that
    // container yet still return the layout's own root; attaching through addView afterwards keeps
    // root pointing at the inflated view rather than at parent.
    View root = inflater.inflate(R.layout.fragment_add_recipients, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddRecipientsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; the error below reports its id.
    int id;
    // Example: if btnForward and btnNext exist but cardViewRecipients does not, id ends as
    // R.id.cardViewRecipients, control jumps past the return, and the eleven later views are never
    // looked up.
    missingId: {
      id = R.id.btnForward;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view carries the id; a view that has the id but another type fails at the cast
      // with ClassCastException instead.
      AppCompatButton btnForward = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnForward);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardViewRecipients;
      CardView cardViewRecipients = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardViewRecipients);
      if (cardViewRecipients == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, R.id.countryCodePicker);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtPhone);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecent;
      RecyclerView recyclerViewRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewRecent);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      // The root is cast, not looked up, because it is the layout's top element; a root of another
      // type fails here with ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddRecipients;
      TextView tvAddRecipients = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAddRecipients);
      if (tvAddRecipients == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRecent);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvSendTo;
      TextView tvSendTo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSendTo);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStep);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewAds);
      if (viewAds == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the first argument casts the same
      // root again, so it and rootView2 are one object.
      return new FragmentAddRecipientsBinding((ConstraintLayout) rootView, btnForward, btnNext,
          cardViewRecipients, countryCodePicker, edtPhone, recyclerViewRecent, rootView2, toolbar,
          tvAddRecipients, tvCancel, tvRecent, tvSendTo, tvStep, tvTitle, viewAds);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns the
    // integer into a name of the form package:id/entry, for example ending in id/edtPhone, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
