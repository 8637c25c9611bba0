/*
 * Wraps the item_label_preview layout, whose LinearLayout root also serves as viewRoot, plus one
 * ImageView found by id. The inflate overloads lead into bind, which looks up imgItem and throws
 * with its resource name if it is absent.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout viewRoot;

  private ItemLabelPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItem,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_label_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelPreviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception after the block can name it; imgItem is the
    // only lookup that can fail here.
    int id;
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new ItemLabelPreviewBinding((LinearLayout) rootView, imgItem, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
