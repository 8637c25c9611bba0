/*
 * Gives typed access to the scan surface layout: a FrameLayout root holding a camera PreviewView
 * and a ScanCanvasView. inflate creates the tree from the layout resource, and bind resolves both
 * children by ID. bind returns a binding only when both are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.scan.components.ScanCanvasView;

import androidx.viewbinding.ViewBinding;

/**
 * Define el binding de ScanSurfaceViewBinding para enlazar Controles de XML con la aplicación
 */
public final class ScanSurfaceViewBinding implements ViewBinding {
  @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScanCanvasView scanCanvasView;

    /**
     * CameraX preview view, never null once bind returns.
     */
    @NonNull
    public final PreviewView viewFinder;

    private ScanSurfaceViewBinding(@NonNull FrameLayout rootView,
        @NonNull ScanCanvasView scanCanvasView, @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.scanCanvasView = scanCanvasView;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so bind receives the FrameLayout root; when
        // attachToParent is true, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.scan_surface_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanSurfaceViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in order, scanCanvasView then viewFinder, and id is updated before each,
            // so when both are absent the error names scanCanvasView.
            id = R.id.scanCanvasView;
            ScanCanvasView scanCanvasView = (ScanCanvasView) ViewBindings.findChildViewById(rootView, R.id.scanCanvasView);
            if (scanCanvasView == null) {
                break missingId;
            }

            id = R.id.viewFinder;
            PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.viewFinder);
            if (viewFinder == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type surfaces
            // here as ClassCastException.
            return new ScanSurfaceViewBinding((FrameLayout) rootView, scanCanvasView, viewFinder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
