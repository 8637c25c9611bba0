/*
 * Holds typed references to the views of the QR code scan layout: a DecoratedBarcodeView from the
 * imported journeyapps barcode scanner library, a LinearLayout and two TextViews under a
 * ConstraintLayout root. Both inflate overloads build the tree from activity_scan_qrcode and pass
 * it to bind. bind finds the four children by id, casts them and hands them to the private
 * constructor, and throws if any of them is missing.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import androidx.viewbinding.ViewBinding;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView bcScanner;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseFromPhoto;

  private ActivityScanQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView bcScanner, @NonNull LinearLayout centerLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseFromPhoto) {
    this.rootView = rootView;
    this.bcScanner = bcScanner;
    this.centerLayout = centerLayout;
    this.tvCancel = tvCancel;
    this.tvChooseFromPhoto = tvChooseFromPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params, while the flag below decides
    // attachment.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever the flag is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Children are checked in this order, and the first null ends the search. With bcScanner and
      // tvCancel both missing, the error names bcScanner.
      id = R.id.bcScanner;
      DecoratedBarcodeView bcScanner = (DecoratedBarcodeView) ViewBindings.findChildViewById(rootView, id);
      if (bcScanner == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChooseFromPhoto;
      TextView tvChooseFromPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromPhoto == null) {
        break missingId;
      }

      return new ActivityScanQrcodeBinding((ConstraintLayout) rootView, bcScanner, centerLayout,
          tvCancel, tvChooseFromPhoto);
    }
    // Reached only by a break, with id still set to the lookup that returned null; getResourceName
    // converts it to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
