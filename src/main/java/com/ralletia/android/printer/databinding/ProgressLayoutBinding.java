/*
 * Wraps the progress layout, whose RelativeLayout root is the only view this binding exposes. The
 * inflate overloads inflate the layout resource and pass the root to bind, which only null-checks
 * and casts it, with no child lookups.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Define el binding de ProgressLayoutBinding para enlazar Controles de XML con la aplicación
 */
public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
    private final RelativeLayout rootView;

    private ProgressLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added by hand afterwards, so the inflater
        // returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView) {
        // A null root fails early with a NullPointerException whose message is rootView; a root
        // that is not a RelativeLayout fails in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ProgressLayoutBinding((RelativeLayout) rootView);
    }
}
