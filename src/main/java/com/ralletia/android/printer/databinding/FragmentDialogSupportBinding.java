/*
 * Binds the support dialog layout to nine typed, final fields: eight children found by id, plus
 * the root itself exposed a second time as viewRoot. inflate builds the tree from
 * R.layout.fragment_dialog_support, and optionally adds it to a parent, before handing the root to
 * bind. bind resolves each child in a fixed order, checks each lookup for null and builds the
 * instance only when every view is present. A missing id ends the lookups and surfaces as a
 * NullPointerException that carries the id's resource name.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescBottom;

  @NonNull
  public final AppCompatTextView tvDescBottom1;

  @NonNull
  public final AppCompatTextView tvDescBottom2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Same object as rootView. findChildViewById skips the view it starts from, so the root cannot
   * be found by its own id and is taken by casting instead.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private FragmentDialogSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSupport, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgSupport, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDescBottom, @NonNull AppCompatTextView tvDescBottom1,
      @NonNull AppCompatTextView tvDescBottom2, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.imgClose = imgClose;
    this.imgSupport = imgSupport;
    this.tvDesc = tvDesc;
    this.tvDescBottom = tvDescBottom;
    this.tvDescBottom1 = tvDescBottom1;
    this.tvDescBottom2 = tvDescBottom2;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root has no layout params from a
   * parent, so the caller must add it to a container or set it as dialog content.
   */
  @NonNull
  public static FragmentDialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that the returned view is always the layout
    // root, never parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's children and their descendants, so views nested inside
      // inner containers are still found. Order matters only for which id is reported: with both
      // btnSupport and tvTitle missing, btnSupport is named.
      id = R.id.btnSupport;
      AppCompatButton btnSupport = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.imgClose;
      // The cast requires the layout's view to be an AppCompatImageView or a subclass; a plain
      // ImageView would fail here with ClassCastException even though it was found.
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSupport;
      AppCompatImageView imgSupport = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescBottom;
      AppCompatTextView tvDescBottom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom == null) {
        break missingId;
      }

      id = R.id.tvDescBottom1;
      AppCompatTextView tvDescBottom1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom1 == null) {
        break missingId;
      }

      id = R.id.tvDescBottom2;
      AppCompatTextView tvDescBottom2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both constructor arguments for the root come from this one cast, so rootView and viewRoot
      // can never differ.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentDialogSupportBinding((ConstraintLayout) rootView, btnSupport, imgClose,
          imgSupport, tvDesc, tvDescBottom, tvDescBottom1, tvDescBottom2, tvTitle, viewRoot);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
