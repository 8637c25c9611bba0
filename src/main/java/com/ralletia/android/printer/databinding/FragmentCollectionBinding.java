/*
 * Wraps the inflated fragment_collection layout and keeps typed references to its back image, page
 * indicator, collection list, scroll view, toolbar, title and view pager, so callers read fields
 * instead of searching the view tree. Both inflate overloads end in bind. bind finds each child by
 * id in a fixed order and builds the instance only when all seven are found. Otherwise it throws,
 * naming the first id that was absent.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView recyclerViewCollections;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull CircleIndicator indicator, @NonNull RecyclerView recyclerViewCollections,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.recyclerViewCollections = recyclerViewCollections;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root get no parent to build layout params from,
    // and nothing is attached; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attaching, when asked, is done by the explicit addView below, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id holding the first view that was not found, and views later in the order
    // are not checked at all.
    missingId: {
      id = R.id.imgBack;
      // findChildViewById looks among the descendants of rootView. A view found under this id but
      // of another class makes the cast throw ClassCastException instead of reaching the null
      // check.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewCollections;
      RecyclerView recyclerViewCollections = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCollections == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, imgBack, indicator,
          recyclerViewCollections, scrollView, toolbar, tvTitle, viewPager);
    }
    // getResourceName gives the qualified name rather than the bare int. For example, if only the
    // pager is absent, the message names com.ralletia.android.printer:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
