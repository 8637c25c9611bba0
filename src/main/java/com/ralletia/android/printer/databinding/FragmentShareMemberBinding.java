/*
 * Wraps the fragment_share_member layout, holding its root ConstraintLayout and five required
 * child views in final fields. Both inflate overloads end in bind. bind finds each child by ID and
 * builds the object only after all are found, so every field of a returned instance is non-null. A
 * missing child ends bind with a NullPointerException naming that ID's resource.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

public final class FragmentShareMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final AppCompatButton btnLeaveGroup;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final TextView tvInviteDescription;

  @NonNull
  public final TextView tvMembers;

  private FragmentShareMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInvite, @NonNull AppCompatButton btnLeaveGroup,
      @NonNull RecyclerView recyclerViewMembers, @NonNull TextView tvInviteDescription,
      @NonNull TextView tvMembers) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnLeaveGroup = btnLeaveGroup;
    this.recyclerViewMembers = recyclerViewMembers;
    this.tvInviteDescription = tvInviteDescription;
    this.tvMembers = tvMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMemberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. attachToRoot stays
    // false so the call returns the layout root instead of the parent. This means a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_share_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMemberBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message below.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing child in this
    // order. For example, with btnInvite found and btnLeaveGroup absent, the message names
    // btnLeaveGroup and the last three lookups never run.
    missingId: {
      id = R.id.btnInvite;
      AppCompatButton btnInvite = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnLeaveGroup;
      AppCompatButton btnLeaveGroup = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewMembers;
      RecyclerView recyclerViewMembers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.tvInviteDescription;
      TextView tvInviteDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDescription == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      TextView tvMembers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentShareMemberBinding((ConstraintLayout) rootView, btnInvite, btnLeaveGroup,
          recyclerViewMembers, tvInviteDescription, tvMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
