/*
 * Binds item_printer, a ConstraintLayout root with an ImageView and a TextView, exposed as
 * imgPrinter and tvPrinterName. Both inflate overloads inflate without attaching and then call
 * bind. bind finds the two children in order and throws on the first one absent, naming its
 * resource. A successful bind stores both views and the cast root in final fields.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrinter;

  @NonNull
  public final TextView tvPrinterName;

  private ItemPrinterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPrinter,
      @NonNull TextView tvPrinterName) {
    this.rootView = rootView;
    this.imgPrinter = imgPrinter;
    this.tvPrinterName = tvPrinterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as passing a null parent and false: the view is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; parent may be null only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imgPrinter;
      // Null means no view with this id exists under rootView, which ends the block through the
      // break below.
      ImageView imgPrinter = ViewBindings.findChildViewById(rootView, id);
      if (imgPrinter == null) {
        break missingId;
      }

      id = R.id.tvPrinterName;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPrinterBinding((ConstraintLayout) rootView, imgPrinter, tvPrinterName);
    }
    // With imgPrinter found and tvPrinterName absent, id holds tvPrinterName's id and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
