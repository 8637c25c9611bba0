/*
 * Binds a barcode scanner layout, made of a BarcodeView surface, a status TextView and a
 * CustomViewfinderView, that is inflated straight into a caller-supplied parent. The parent then
 * serves as the root of the binding. inflate adds the layout's views to parent, and bind searches
 * that parent for the three ids, throwing with the name of the first one missing.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.widget.scanqrcode.CustomViewfinderView;
import com.journeyapps.barcodescanner.BarcodeView;

import androidx.viewbinding.ViewBinding;

public final class CustomBarcodeScannerBinding implements ViewBinding {


    /**
     * This is typed as View, not as a layout class, because it is whatever view bind received,
     * which after inflate is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BarcodeView zxingBarcodeSurface;

    @NonNull
    public final TextView zxingStatusView;

    @NonNull
    public final CustomViewfinderView zxingViewfinderView;

    private CustomBarcodeScannerBinding(
        @NonNull View rootView, @NonNull BarcodeView zxingBarcodeSurface,
        @NonNull TextView zxingStatusView, @NonNull CustomViewfinderView zxingViewfinderView
    ) {
        this.rootView = rootView;
        this.zxingBarcodeSurface = zxingBarcodeSurface;
        this.zxingStatusView = zxingStatusView;
        this.zxingViewfinderView = zxingViewfinderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload: a parent is required because the layout content is
     * placed directly into it.
     */
    @NonNull
    public static CustomBarcodeScannerBinding inflate(
        @NonNull  LayoutInflater inflater, @NonNull  ViewGroup parent
    ) {
        // @NonNull is not enforced at run time, so a null parent is rejected here with the message
        // "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent. Its return value is ignored
        // because the lookups below run on parent itself.
        inflater.inflate(R.layout.custom_barcode_scanner, parent);
        // Binding the parent makes getRoot return the caller's own ViewGroup. The three views are
        // therefore found among the parent's children, together with anything it already held.
        return bind(parent);
    }

    @NonNull
    public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.zxing_barcode_surface;
            BarcodeView zxingBarcodeSurface = (BarcodeView) ViewBindings.findChildViewById(rootView, id);
            if (zxingBarcodeSurface == null) {
                break missingId;
            }

            id = R.id.zxing_status_view;
            TextView zxingStatusView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zxingStatusView == null) {
                break missingId;
            }

            id = R.id.zxing_viewfinder_view;
            CustomViewfinderView zxingViewfinderView = (CustomViewfinderView) ViewBindings.findChildViewById(rootView, id);
            if (zxingViewfinderView == null) {
                break missingId;
            }

            // rootView is stored as is without a cast, so bind accepts any view that contains the
            // three ids.
            return new CustomBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingStatusView, zxingViewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
