/*
 * Binds the fragment_collection_locked layout and gives typed access to ten views: back,
 * collection and lock images, toolbar, title and description texts, the collection container, the
 * lock view, and the upgrade and watch-ad rows. Both inflate overloads inflate the layout and hand
 * its root to bind. bind walks the ids in declaration order and either builds the instance from
 * all ten or throws, naming the first id it did not find.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectionLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgLocked;

  /**
   * Platform android.widget.Toolbar, so the layout's toolbar view must be that class or a subclass
   * for the cast in bind to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionDes;

  @NonNull
  public final RelativeLayout viewCollection;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewLocked;

  @NonNull
  public final LinearLayout viewUpgrade;

  @NonNull
  public final LinearLayout viewWatchAd;

  private FragmentCollectionLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgCollection, @NonNull ImageView imgLocked,
      @NonNull Toolbar toolbar, @NonNull TextView tvCollection, @NonNull TextView tvCollectionDes,
      @NonNull RelativeLayout viewCollection, @NonNull View viewLocked,
      @NonNull LinearLayout viewUpgrade, @NonNull LinearLayout viewWatchAd) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCollection = imgCollection;
    this.imgLocked = imgLocked;
    this.toolbar = toolbar;
    this.tvCollection = tvCollection;
    this.tvCollectionDes = tvCollectionDes;
    this.viewCollection = viewCollection;
    this.viewLocked = viewLocked;
    this.viewUpgrade = viewUpgrade;
    this.viewWatchAd = viewWatchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params. The explicit addView attaches on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionLockedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. Lookups after
    // the first failure are skipped.
    missingId: {
      id = R.id.imgBack;
      // findChildViewById searches descendants of rootView. A match of the wrong class throws
      // ClassCastException at the cast rather than reaching the null check.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCollection;
      ImageView imgCollection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.imgLocked;
      ImageView imgLocked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCollectionDes;
      TextView tvCollectionDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDes == null) {
        break missingId;
      }

      id = R.id.viewCollection;
      RelativeLayout viewCollection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCollection == null) {
        break missingId;
      }

      id = R.id.viewLocked;
      // No cast here, matching the View-typed field, so only absence can fail this step.
      View viewLocked = ViewBindings.findChildViewById(rootView, id);
      if (viewLocked == null) {
        break missingId;
      }

      id = R.id.viewUpgrade;
      LinearLayout viewUpgrade = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewUpgrade == null) {
        break missingId;
      }

      id = R.id.viewWatchAd;
      LinearLayout viewWatchAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewWatchAd == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new FragmentCollectionLockedBinding((ConstraintLayout) rootView, imgBack, imgCollection,
          imgLocked, toolbar, tvCollection, tvCollectionDes, viewCollection, viewLocked, viewUpgrade,
          viewWatchAd);
    }
    // Resolves the last id tried to its resource name for the message. For example, if viewUpgrade
    // is missing, viewWatchAd is never looked up and the message names viewUpgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
