/*
 * Turns the share screen layout into typed references to its buttons, images, labels, group list
 * and three nested sections. inflate builds the view tree and passes its root to bind. bind looks
 * up twenty-seven required descendants one after another and stops at the first that is absent.
 * When all twenty-seven are present, they go to the private constructor in the same order as the
 * fields. Any missing view ends in a NullPointerException that names its resource.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout returned by getRoot, distinct from the three nested
   * ConstraintLayout fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnterCode1;

  @NonNull
  public final AppCompatButton btnEnterCode2;

  @NonNull
  public final AppCompatButton btnGetStarted1;

  @NonNull
  public final AppCompatButton btnGetStarted2;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final AppCompatImageButton imgInfo;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrinter;

  @NonNull
  public final AppCompatImageButton imgSetting1;

  @NonNull
  public final AppCompatImageButton imgSetting2;

  @NonNull
  public final RecyclerView recyclerViewGroups;

  /**
   * Unlike the two other bindings, which use the framework Toolbar, this field is the AppCompat
   * Toolbar, so callers use that class's API.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvMyGroupEmpty;

  @NonNull
  public final TextView tvPrintAnywhere;

  @NonNull
  public final TextView tvRequestPendingCount;

  @NonNull
  public final TextView tvShareEmpty;

  @NonNull
  public final TextView tvShareWithMe;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewEmpty, viewMain and viewMyGroup share the root's type but are separate descendants found
   * by their own ids.
   */
  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewMyGroup;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnterCode1, @NonNull AppCompatButton btnEnterCode2,
      @NonNull AppCompatButton btnGetStarted1, @NonNull AppCompatButton btnGetStarted2,
      @NonNull AppCompatButton btnInvite, @NonNull ImageView imgHeader,
      @NonNull AppCompatImageButton imgInfo, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrinter, @NonNull AppCompatImageButton imgSetting1,
      @NonNull AppCompatImageButton imgSetting2, @NonNull RecyclerView recyclerViewGroups,
      @NonNull Toolbar toolbar, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvGroupDescription, @NonNull TextView tvGroupName,
      @NonNull TextView tvMyGroup, @NonNull TextView tvMyGroupEmpty,
      @NonNull TextView tvPrintAnywhere, @NonNull TextView tvRequestPendingCount,
      @NonNull TextView tvShareEmpty, @NonNull TextView tvShareWithMe, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewEmpty, @NonNull ConstraintLayout viewMain,
      @NonNull ConstraintLayout viewMyGroup) {
    // Fields are stored in parameter order, so that order must match the call in bind; many
    // neighbouring parameters share a type, such as btnEnterCode1 and btnEnterCode2, and swapping
    // two of them would still compile but bind the wrong views.
    this.rootView = rootView;
    this.btnEnterCode1 = btnEnterCode1;
    this.btnEnterCode2 = btnEnterCode2;
    this.btnGetStarted1 = btnGetStarted1;
    this.btnGetStarted2 = btnGetStarted2;
    this.btnInvite = btnInvite;
    this.imgHeader = imgHeader;
    this.imgInfo = imgInfo;
    this.imgNext = imgNext;
    this.imgPrinter = imgPrinter;
    this.imgSetting1 = imgSetting1;
    this.imgSetting2 = imgSetting2;
    this.recyclerViewGroups = recyclerViewGroups;
    this.toolbar = toolbar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupName = tvGroupName;
    this.tvMyGroup = tvMyGroup;
    this.tvMyGroupEmpty = tvMyGroupEmpty;
    this.tvPrintAnywhere = tvPrintAnywhere;
    this.tvRequestPendingCount = tvRequestPendingCount;
    this.tvShareEmpty = tvShareEmpty;
    this.tvShareWithMe = tvShareWithMe;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewMain = viewMain;
    this.viewMyGroup = viewMyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done separately by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that failed.
    int id;
    missingId: {
      // The lookup order decides which view is reported: if btnEnterCode1 and viewMyGroup are both
      // absent, only btnEnterCode1 appears in the exception because the block is left at the first
      // null.
      id = R.id.btnEnterCode1;
      AppCompatButton btnEnterCode1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode1 == null) {
        break missingId;
      }

      id = R.id.btnEnterCode2;
      AppCompatButton btnEnterCode2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode2 == null) {
        break missingId;
      }

      id = R.id.btnGetStarted1;
      AppCompatButton btnGetStarted1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted1 == null) {
        break missingId;
      }

      id = R.id.btnGetStarted2;
      AppCompatButton btnGetStarted2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted2 == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      // The result is cast to the declared local type on assignment, so the layout element must
      // inflate to an AppCompatImageButton or a ClassCastException is thrown here.
      AppCompatImageButton imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrinter;
      ImageView imgPrinter = ViewBindings.findChildViewById(rootView, id);
      if (imgPrinter == null) {
        break missingId;
      }

      id = R.id.imgSetting1;
      AppCompatImageButton imgSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting1 == null) {
        break missingId;
      }

      id = R.id.imgSetting2;
      AppCompatImageButton imgSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroups;
      RecyclerView recyclerViewGroups = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroups == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is androidx.appcompat.widget.Toolbar, so the layout's toolbar must inflate to that
      // class for the assignment cast to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvGroupDescription;
      TextView tvGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMyGroup;
      TextView tvMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tvMyGroupEmpty;
      TextView tvMyGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGroupEmpty == null) {
        break missingId;
      }

      id = R.id.tvPrintAnywhere;
      TextView tvPrintAnywhere = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintAnywhere == null) {
        break missingId;
      }

      id = R.id.tvRequestPendingCount;
      TextView tvRequestPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPendingCount == null) {
        break missingId;
      }

      id = R.id.tvShareEmpty;
      TextView tvShareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvShareEmpty == null) {
        break missingId;
      }

      id = R.id.tvShareWithMe;
      TextView tvShareWithMe = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWithMe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewMain;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.viewMyGroup;
      ConstraintLayout viewMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewMyGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups return non-null; the cast requires the root to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new FragmentShareBinding((ConstraintLayout) rootView, btnEnterCode1, btnEnterCode2,
          btnGetStarted1, btnGetStarted2, btnInvite, imgHeader, imgInfo, imgNext, imgPrinter,
          imgSetting1, imgSetting2, recyclerViewGroups, toolbar, tvDesc1, tvDesc2,
          tvGroupDescription, tvGroupName, tvMyGroup, tvMyGroupEmpty, tvPrintAnywhere,
          tvRequestPendingCount, tvShareEmpty, tvShareWithMe, tvTitle, viewEmpty, viewMain,
          viewMyGroup);
    }
    // getResourceName turns the id left by the failed lookup into a package:id/entry string, for
    // example package:id/viewMyGroup when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
