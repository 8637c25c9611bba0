/*
 * Wraps the progress dialog layout, whose root is a LinearLayout with no id-bound children, so the
 * binding exposes only that root. inflate builds it from R.layout.custom_progress_dialog,
 * optionally adds it to a parent, and passes it to bind.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class CustomProgressDialogBinding implements ViewBinding {


    @NonNull
    private final LinearLayout rootView;


    /**
     * The root is the only state, because bind looks up no children.
     */
    private CustomProgressDialogBinding(
        @NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomProgressDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // With attachToParent true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomProgressDialogBinding bind(@NonNull View rootView) {
        // @NonNull has no run-time effect, so a null root is rejected here with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new CustomProgressDialogBinding((LinearLayout) rootView
        );
    }
}
