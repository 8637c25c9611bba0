/*
 * Wraps the fragment_share_request layout: a root ConstraintLayout, three RecyclerViews, three
 * TextViews and a LinearLayout, all required. inflate creates the views from the layout and passes
 * the root to bind. bind resolves the seven children by ID in a fixed order and returns a binding
 * only when each is present.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

public final class FragmentShareRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOldRequests;

  @NonNull
  public final RecyclerView recyclerViewPendingRequests;

  @NonNull
  public final RecyclerView recyclerViewYourRequests;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvYourRequest;

  @NonNull
  public final LinearLayout viewNoRequest;

  private FragmentShareRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewOldRequests,
      @NonNull RecyclerView recyclerViewPendingRequests,
      @NonNull RecyclerView recyclerViewYourRequests, @NonNull TextView tvOld,
      @NonNull TextView tvPending, @NonNull TextView tvYourRequest,
      @NonNull LinearLayout viewNoRequest) {
    this.rootView = rootView;
    this.recyclerViewOldRequests = recyclerViewOldRequests;
    this.recyclerViewPendingRequests = recyclerViewPendingRequests;
    this.recyclerViewYourRequests = recyclerViewYourRequests;
    this.tvOld = tvOld;
    this.tvPending = tvPending;
    this.tvYourRequest = tvYourRequest;
    this.viewNoRequest = viewNoRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from its own attributes and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareRequestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The manual addView below
    // does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareRequestBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message below.
    int id;
    // The seven lookups run in declaration order and stop at the first null. If only viewNoRequest
    // is missing, all six earlier lookups succeed and id ends at R.id.viewNoRequest for the
    // message.
    missingId: {
      id = R.id.recyclerViewOldRequests;
      // findChildViewById searches the views under rootView. A view found under this ID but of
      // another class fails the cast with ClassCastException rather than yielding null.
      RecyclerView recyclerViewOldRequests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOldRequests == null) {
        break missingId;
      }

      id = R.id.recyclerViewPendingRequests;
      RecyclerView recyclerViewPendingRequests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPendingRequests == null) {
        break missingId;
      }

      id = R.id.recyclerViewYourRequests;
      RecyclerView recyclerViewYourRequests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYourRequests == null) {
        break missingId;
      }

      id = R.id.tvOld;
      TextView tvOld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvYourRequest;
      TextView tvYourRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourRequest == null) {
        break missingId;
      }

      id = R.id.viewNoRequest;
      LinearLayout viewNoRequest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNoRequest == null) {
        break missingId;
      }

      return new FragmentShareRequestBinding((ConstraintLayout) rootView, recyclerViewOldRequests,
          recyclerViewPendingRequests, recyclerViewYourRequests, tvOld, tvPending, tvYourRequest,
          viewNoRequest);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
