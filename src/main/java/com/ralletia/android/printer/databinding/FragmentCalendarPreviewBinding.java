/*
 * Holds direct references to the views of the fragment_calendar_preview layout, so callers can use
 * them without repeated lookups. Either inflate overload inflates the layout and passes the
 * resulting root to bind. bind finds each required child by id and builds the binding only after
 * every lookup succeeds. If any child is absent, bind stops at the first missing one in its fixed
 * lookup order and throws, so a returned binding never holds a null field.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * and the references never change afterwards.
 */
public final class FragmentCalendarPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type comes from the cast in bind, which requires
   * the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final ImageView imgCalendarBottom;

  @NonNull
  public final ImageView imgCalendarLeft;

  @NonNull
  public final ImageView imgCalendarRight;

  @NonNull
  public final ImageView imgCalendarTop;

  @NonNull
  public final ImageView imgCoverBottom;

  @NonNull
  public final ImageView imgCoverLeft;

  @NonNull
  public final ImageView imgCoverRight;

  @NonNull
  public final ImageView imgCoverTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final LinearLayout viewLandscapeBottom;

  @NonNull
  public final LinearLayout viewLandscapeTop;

  @NonNull
  public final LinearLayout viewPortraitLeft;

  @NonNull
  public final LinearLayout viewPortraitRight;

  /**
   * Private so that callers cannot skip the presence checks in bind; it only stores views that
   * bind has already found.
   */
  private FragmentCalendarPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrint, @NonNull AppCompatImageButton imgBack,
      @NonNull ImageView imgCalendarBottom, @NonNull ImageView imgCalendarLeft,
      @NonNull ImageView imgCalendarRight, @NonNull ImageView imgCalendarTop,
      @NonNull ImageView imgCoverBottom, @NonNull ImageView imgCoverLeft,
      @NonNull ImageView imgCoverRight, @NonNull ImageView imgCoverTop, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewAds, @NonNull LinearLayout viewLandscapeBottom,
      @NonNull LinearLayout viewLandscapeTop, @NonNull LinearLayout viewPortraitLeft,
      @NonNull LinearLayout viewPortraitRight) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.imgBack = imgBack;
    this.imgCalendarBottom = imgCalendarBottom;
    this.imgCalendarLeft = imgCalendarLeft;
    this.imgCalendarRight = imgCalendarRight;
    this.imgCalendarTop = imgCalendarTop;
    this.imgCoverBottom = imgCoverBottom;
    this.imgCoverLeft = imgCoverLeft;
    this.imgCoverRight = imgCoverRight;
    this.imgCoverTop = imgCoverTop;
    this.toolbar = toolbar;
    this.viewAds = viewAds;
    this.viewLandscapeBottom = viewLandscapeBottom;
    this.viewLandscapeTop = viewLandscapeTop;
    this.viewPortraitLeft = viewPortraitLeft;
    this.viewPortraitRight = viewPortraitRight;
  }

  /**
   * Returns the same view bind received, with the return type narrowed from the ViewBinding
   * contract to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentCalendarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCalendarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent can still supply layout params for that root.
    View root = inflater.inflate(R.layout.fragment_calendar_preview, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value handed to bind, so the lookups
      // search this layout rather than the whole parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, so it can also bind a layout that was
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentCalendarPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPrint;
      // id is assigned before each search, so after a break it names the view that was missing.
      // For example, if btnPrint is found but imgBack is not, the exception names imgBack and the
      // later ids are never searched.
      AppCompatButton btnPrint = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.imgBack;
      // Each cast assumes the layout declares that view type; a view with the right id but another
      // class throws ClassCastException here rather than at first use.
      AppCompatImageButton imgBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCalendarBottom;
      ImageView imgCalendarBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarBottom == null) {
        break missingId;
      }

      id = R.id.imgCalendarLeft;
      ImageView imgCalendarLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarLeft == null) {
        break missingId;
      }

      id = R.id.imgCalendarRight;
      ImageView imgCalendarRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarRight == null) {
        break missingId;
      }

      id = R.id.imgCalendarTop;
      ImageView imgCalendarTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarTop == null) {
        break missingId;
      }

      id = R.id.imgCoverBottom;
      ImageView imgCoverBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoverBottom == null) {
        break missingId;
      }

      id = R.id.imgCoverLeft;
      ImageView imgCoverLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoverLeft == null) {
        break missingId;
      }

      id = R.id.imgCoverRight;
      ImageView imgCoverRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoverRight == null) {
        break missingId;
      }

      id = R.id.imgCoverTop;
      ImageView imgCoverTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoverTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewLandscapeBottom;
      LinearLayout viewLandscapeBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewLandscapeBottom == null) {
        break missingId;
      }

      id = R.id.viewLandscapeTop;
      LinearLayout viewLandscapeTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewLandscapeTop == null) {
        break missingId;
      }

      id = R.id.viewPortraitLeft;
      LinearLayout viewPortraitLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPortraitLeft == null) {
        break missingId;
      }

      id = R.id.viewPortraitRight;
      LinearLayout viewPortraitRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPortraitRight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed.
      return new FragmentCalendarPreviewBinding((ConstraintLayout) rootView, btnPrint, imgBack,
          imgCalendarBottom, imgCalendarLeft, imgCalendarRight, imgCalendarTop, imgCoverBottom,
          imgCoverLeft, imgCoverRight, imgCoverTop, toolbar, viewAds, viewLandscapeBottom,
          viewLandscapeTop, viewPortraitLeft, viewPortraitRight);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by name
    // instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind with this exception instead of producing a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
