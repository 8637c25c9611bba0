/*
 * Binds the tree inflated from R.layout.fragment_poster_result: four poster images, a ScrollView,
 * a toolbar, two text views and a FrameLayout, plus the ConstraintLayout root. inflate creates the
 * tree and hands it to bind. bind resolves the nine named descendants in order and either returns
 * an instance with every field set or throws naming the first absent view. rootView and viewRoot
 * end up as the same object.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPosterResultBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same reference as viewRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgPoster1 through imgPoster4 are four separate ImageViews, each looked up by its own id.
   */
  @NonNull
  public final ImageView imgPoster1;

  @NonNull
  public final ImageView imgPoster2;

  @NonNull
  public final ImageView imgPoster3;

  @NonNull
  public final ImageView imgPoster4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Taken from the root by cast in bind, not found by id among its descendants.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Called only by bind, once all nine lookups returned views.
   */
  private FragmentPosterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPoster1, @NonNull ImageView imgPoster2, @NonNull ImageView imgPoster3,
      @NonNull ImageView imgPoster4, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvPrint, @NonNull FrameLayout viewAds,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.imgPoster1 = imgPoster1;
    this.imgPoster2 = imgPoster2;
    this.imgPoster3 = imgPoster3;
    this.imgPoster4 = imgPoster4;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvPrint = tvPrint;
    this.viewAds = viewAds;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params for the root.
   */
  @NonNull
  public static FragmentPosterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params. The actual add is the addView call below,
   * which throws if attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentPosterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poster_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterResultBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id that came back null.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first failure, so views after a missing one
      // are never searched for.
      id = R.id.imgPoster1;
      ImageView imgPoster1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPoster1 == null) {
        break missingId;
      }

      id = R.id.imgPoster2;
      ImageView imgPoster2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPoster2 == null) {
        break missingId;
      }

      id = R.id.imgPoster3;
      ImageView imgPoster3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPoster3 == null) {
        break missingId;
      }

      id = R.id.imgPoster4;
      ImageView imgPoster4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPoster4 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Cast to ScrollView; the layout must declare this id on a ScrollView, or the cast throws
      // ClassCastException.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // The root stands for viewRoot itself, so it is cast here; a root of another type throws
      // ClassCastException.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentPosterResultBinding((ConstraintLayout) rootView, imgPoster1, imgPoster2,
          imgPoster3, imgPoster4, scrollView, toolbar, tvCancel, tvPrint, viewAds, viewRoot);
    }
    // For example, with all four posters, scrollView and toolbar present but tvCancel absent, id
    // is R.id.tvCancel and the message ends "<package>:id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
