/*
 * Binds the fragment_calendar_replace_photo layout: it inflates the layout, then resolves
 * seventeen required child views by id into final public fields. inflate always delegates to bind,
 * and bind checks the ids in a fixed order, constructing the binding only if every one resolves.
 * The first absent id ends the search and is reported by resource name in a NullPointerException,
 * so a caller either gets a complete binding or none at all. The top-level ConstraintLayout is
 * reachable only through getRoot.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable after construction; the fields can be read directly because bind has already
 * guaranteed each one is present.
 */
public final class FragmentCalendarReplacePhotoBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReplace;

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
  public final TextView tvTitle;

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
   * Only bind calls this constructor, and only after every argument has been looked up and found
   * non-null.
   */
  private FragmentCalendarReplacePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReplace, @NonNull AppCompatImageButton imgBack,
      @NonNull ImageView imgCalendarBottom, @NonNull ImageView imgCalendarLeft,
      @NonNull ImageView imgCalendarRight, @NonNull ImageView imgCalendarTop,
      @NonNull ImageView imgCoverBottom, @NonNull ImageView imgCoverLeft,
      @NonNull ImageView imgCoverRight, @NonNull ImageView imgCoverTop, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewAds,
      @NonNull LinearLayout viewLandscapeBottom, @NonNull LinearLayout viewLandscapeTop,
      @NonNull LinearLayout viewPortraitLeft, @NonNull LinearLayout viewPortraitRight) {
    this.rootView = rootView;
    this.btnReplace = btnReplace;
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
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
    this.viewLandscapeBottom = viewLandscapeBottom;
    this.viewLandscapeTop = viewLandscapeTop;
    this.viewPortraitLeft = viewPortraitLeft;
    this.viewPortraitRight = viewPortraitRight;
  }

  /**
   * Satisfies ViewBinding by returning the root view that was bound, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentCalendarReplacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true fails at addView with NullPointerException.
   */
  @NonNull
  public static FragmentCalendarReplacePhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, so it returns the layout root; with true it
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_calendar_replace_photo, parent, false);
    if (attachToParent) {
      // Adding the root only after inflation means parent holds it while bind still works on the
      // layout root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids, not only one produced by inflate
   * here.
   */
  @NonNull
  public static FragmentCalendarReplacePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnReplace;
      // Writing id before each lookup lets the code after the labeled block report which view was
      // missing. For example, a layout lacking tvTitle passes the first twelve checks, then breaks
      // with id equal to R.id.tvTitle.
      AppCompatButton btnReplace = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.imgBack;
      // The cast requires that the view with this id be an AppCompatImageButton or a subclass; any
      // other class fails with ClassCastException.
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

      id = R.id.tvTitle;
      // Unlike the other views, tvTitle is a plain TextView, so its id may point to any TextView
      // subclass in the layout.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Runs only when none of the seventeen checks broke out of the block; the cast of rootView
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCalendarReplacePhotoBinding((ConstraintLayout) rootView, btnReplace,
          imgBack, imgCalendarBottom, imgCalendarLeft, imgCalendarRight, imgCalendarTop,
          imgCoverBottom, imgCoverLeft, imgCoverRight, imgCoverTop, toolbar, tvTitle, viewAds,
          viewLandscapeBottom, viewLandscapeTop, viewPortraitLeft, viewPortraitRight);
    }
    // getResourceName gives the full package-qualified name of the id that caused the break, which
    // makes the failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than returning null, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
