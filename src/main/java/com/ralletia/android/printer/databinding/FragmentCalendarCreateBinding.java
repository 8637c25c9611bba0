/*
 * Binds the nine required children of the fragment_calendar_create layout, including two separate
 * RecyclerViews, to typed fields on a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child in field order and throws a
 * NullPointerException naming the first one absent; otherwise it calls the private constructor. A
 * returned binding therefore holds only non-null views, and getRoot gives back the same root.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCalendarCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * recyclerViewCalendar and recyclerViewMonth are two distinct views with their own ids; each
   * needs its own adapter, and the binding configures neither.
   */
  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final RecyclerView recyclerViewMonth;

  /**
   * The AppCompat Toolbar, unlike the platform one in FragmentBrandBinding, so the layout must
   * declare androidx.appcompat.widget.Toolbar or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseLayout;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Private so that only bind, after checking every reference, can build an instance.
   */
  private FragmentCalendarCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull RecyclerView recyclerViewCalendar,
      @NonNull RecyclerView recyclerViewMonth, @NonNull Toolbar toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseLayout, @NonNull TextView tvSelectMonth, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAds) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.recyclerViewMonth = recyclerViewMonth;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvChooseLayout = tvChooseLayout;
    this.tvSelectMonth = tvSelectMonth;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, so the caller sizes the view
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching root, so it is added at most once, by the check
    // below.
    View root = inflater.inflate(R.layout.fragment_calendar_create, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, reports that view's id.
    int id;
    missingId: {
      // Assigning id first means that, after a break, id identifies the lookup that returned null.
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recyclerViewCalendar;
      // If the view with this id is not a RecyclerView, the cast throws ClassCastException rather
      // than reporting it as missing.
      RecyclerView recyclerViewCalendar = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewCalendar);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMonth;
      RecyclerView recyclerViewMonth = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewMonth);
      if (recyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChooseLayout;
      TextView tvChooseLayout = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChooseLayout);
      if (tvChooseLayout == null) {
        break missingId;
      }

      id = R.id.tvSelectMonth;
      TextView tvSelectMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectMonth);
      if (tvSelectMonth == null) {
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

      // Reached only after all nine lookups succeed; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new FragmentCalendarCreateBinding((ConstraintLayout) rootView, btnNext,
          recyclerViewCalendar, recyclerViewMonth, toolbar, tvCancel, tvChooseLayout, tvSelectMonth,
          tvTitle, viewAds);
    }
    // A missing tvSelectMonth, for instance, produces a message ending in id/tvSelectMonth. An id
    // absent from these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
