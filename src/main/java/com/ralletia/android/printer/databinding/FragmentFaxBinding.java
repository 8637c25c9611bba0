/*
 * Binds the fax screen layout: a list in a swipe-to-refresh container, an empty-state panel, a
 * list panel, a send button, a toolbar and three text views. inflate builds R.layout.fragment_fax
 * and hands its root to bind, which looks up each child by id in a fixed order. The instance is
 * built only when all nine children are present, and a missing one throws with its resource name.
 * The root appears only as rootView through getRoot; no separate field exposes it.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendNewFax;

  /**
   * Found anywhere below the root, including inside swipeRefresh, because each lookup searches
   * every descendant of the root's direct children.
   */
  @NonNull
  public final RecyclerView recyclerViewFax;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvStatusAuth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both viewEmpty and viewFaxList are always bound, whatever their visibility; which one is shown
   * is left to the caller.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Must be a ConstraintLayout in the layout; any other container type under this id fails the
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout viewFaxList;

  private FragmentFaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendNewFax, @NonNull RecyclerView recyclerViewFax,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvPrinterName, @NonNull TextView tvStatusAuth, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewEmpty, @NonNull ConstraintLayout viewFaxList) {
    this.rootView = rootView;
    this.btnSendNewFax = btnSendNewFax;
    this.recyclerViewFax = recyclerViewFax;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvPrinterName = tvPrinterName;
    this.tvStatusAuth = tvStatusAuth;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewFaxList = viewFaxList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand so that this call returns the layout root rather than parent. With
    // attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.fragment_fax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried from btnSendNewFax to viewFaxList. With viewEmpty and viewFaxList both
      // absent, viewEmpty is the one reported.
      id = R.id.btnSendNewFax;
      AppCompatButton btnSendNewFax = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendNewFax == null) {
        break missingId;
      }

      id = R.id.recyclerViewFax;
      RecyclerView recyclerViewFax = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFax == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The cast ties this id to SwipeRefreshLayout. Any other view class there throws
      // ClassCastException, not the missing-view NullPointerException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPrinterName;
      TextView tvPrinterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tvStatusAuth;
      TextView tvStatusAuth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAuth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewFaxList;
      ConstraintLayout viewFaxList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFaxList == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the fax layout's root is not a
      // ConstraintLayout, even though all children were found.
      return new FragmentFaxBinding((ConstraintLayout) rootView, btnSendNewFax, recyclerViewFax,
          swipeRefresh, toolbar, tvPrinterName, tvStatusAuth, tvTitle, viewEmpty, viewFaxList);
    }
    // Reached only by a break, with id holding the first child id that findChildViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
