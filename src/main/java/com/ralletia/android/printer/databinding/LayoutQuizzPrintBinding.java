/*
 * Holds typed references to the quiz print page layout: a ConstraintLayout root and four
 * FrameLayout slots. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each slot by ID and either returns a filled binding or throws,
 * naming the first ID it could not find. The root view also serves as pageView, so both fields
 * point at the same object.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Define el binding de LayoutQuizzPrintBinding para enlazar Controles de XML con la aplicación
 */
public final class LayoutQuizzPrintBinding implements ViewBinding {
  @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout pageView;

    /**
     * The four slots are found by ID under the root; once bind returns, none of them is null.
     */
    @NonNull
    public final FrameLayout view1;

    @NonNull
    public final FrameLayout view2;

    @NonNull
    public final FrameLayout view3;

    @NonNull
    public final FrameLayout view4;

    private LayoutQuizzPrintBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout pageView, @NonNull FrameLayout view1,
        @NonNull FrameLayout view2, @NonNull FrameLayout view3, @NonNull FrameLayout view4) {
        this.rootView = rootView;
        this.pageView = pageView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQuizzPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuizzPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attach false and the view is added afterwards, so the
        // inflater returns the layout's own root rather than the parent, and bind always receives
        // the ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_quizz_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQuizzPrintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the page; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout pageView = (ConstraintLayout) rootView;

            // id is set before each lookup, so on break it holds the first ID not found: if view1
            // exists but view2 does not, the message names view2.
            id = R.id.view1;
            FrameLayout view1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            FrameLayout view2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            FrameLayout view3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.view3);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            FrameLayout view4 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.view4);
            if (view4 == null) {
                break missingId;
            }

            return new LayoutQuizzPrintBinding((ConstraintLayout) rootView, pageView, view1, view2,
                    view3, view4);
        }
        // Turns the numeric ID into its resource name so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
