/*
 * Holds typed references to eight child views of the group detail layout, among them a Material
 * TabLayout, a Toolbar and the app's own NonSwipeAbleViewPager. Both inflate overloads build the
 * tree from activity_my_group_detail and pass it to bind. bind looks up each child by id, casts it
 * and calls the private constructor with all of them and the ConstraintLayout root. The first
 * child that cannot be found makes bind throw, so every public field is assigned once and is never
 * null.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyGroupDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgEdit;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind applies no cast to it, and a view of any class under this id is
   * accepted.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final NonSwipeAbleViewPager viewPager;

  @NonNull
  public final FrameLayout viewTab;

  private ActivityMyGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imgBack, @NonNull AppCompatImageButton imgEdit,
      @NonNull TabLayout tab, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull View viewIndicator, @NonNull NonSwipeAbleViewPager viewPager,
      @NonNull FrameLayout viewTab) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false gives the root layout params suited to that parent, while the
    // flag below decides whether it is added.
    View root = inflater.inflate(R.layout.activity_my_group_detail, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked in this order, leaving the block at the first null. With imgEdit and viewPager
      // both absent, the exception names imgEdit.
      id = R.id.imgBack;
      AppCompatImageButton imgBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageButton imgEdit = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view under this id whose class is not NonSwipeAbleViewPager fails this cast with
      // ClassCastException.
      NonSwipeAbleViewPager viewPager = (NonSwipeAbleViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTab;
      FrameLayout viewTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      return new ActivityMyGroupDetailBinding((ConstraintLayout) rootView, imgBack, imgEdit, tab,
          toolbar, tvTitle, viewIndicator, viewPager, viewTab);
    }
    // Reached only by a break; id still holds the lookup that returned null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
