/*
 * Wraps the base-empty printer dialog layout, whose RelativeLayout root holds a FrameLayout and a
 * ConstraintLayout found by ID. The inflate overloads build the layout and hand it to bind. bind
 * checks both children and throws, naming the first one absent. The root is kept both as getRoot
 * and as viewRoot.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogPrinterBaseEmptyBinding implements ViewBinding {

    /**
     * Unlike the other dialog bindings here, the root is a RelativeLayout, and bind casts to that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout viewMain;

    @NonNull
    public final RelativeLayout viewRoot;

    private FragmentDialogPrinterBaseEmptyBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout viewMain,
                                                  @NonNull RelativeLayout viewRoot) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.viewMain = viewMain;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogPrinterBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation, so parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static FragmentDialogPrinterBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_printer_base_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogPrinterBaseEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Runs the two lookups in order. The first null breaks out to the throw with id still
        // naming it.
        missingId: {
            id = R.id.contentFrame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.contentFrame);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.viewMain;
            ConstraintLayout viewMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.viewMain);
            if (viewMain == null) {
                break missingId;
            }

            // viewRoot is the root itself, so it needs no lookup and cannot be missing.
            RelativeLayout viewRoot = (RelativeLayout) rootView;

            return new FragmentDialogPrinterBaseEmptyBinding((RelativeLayout) rootView,
                    contentFrame, viewMain, viewRoot);
        }
        // For example, if contentFrame is absent, viewMain is never searched and the message ends
        // with package:id/contentFrame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
