/*
 * Binds the activity_main layout, a LinearLayout root, to a holder exposing a TabLayout, an ad
 * container and a NonSwipeAbleViewPager. inflate creates the view tree, attaches it only when
 * attachToParent is true, and delegates to bind. bind finds the three children by id in a fixed
 * order and throws at the first missing one, so a returned holder has all fields set.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final NonSwipeAbleViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout viewAds, @NonNull NonSwipeAbleViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewAds = viewAds;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without receiving the view; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if both tabLayout and viewPager are missing, the message
      // names tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The cast targets the app's own pager class, so a view of any other class with this id
      // throws ClassCastException rather than the missing-view error.
      NonSwipeAbleViewPager viewPager =
          (NonSwipeAbleViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children are found; the root is cast last and must be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, tabLayout, viewAds, viewPager);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
