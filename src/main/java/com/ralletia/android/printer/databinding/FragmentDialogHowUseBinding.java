/*
 * Wraps the how-use dialog layout in typed references to its close icon and four text views.
 * Either inflate overload builds the layout and passes its root to bind, which looks up each
 * required child by ID and throws a NullPointerException if one is absent. bind can also be called
 * on a view inflated elsewhere. All fields are final and set once, so a binding never holds a
 * partial view tree.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogHowUseBinding implements ViewBinding {

    /**
     * Root of the layout. bind casts the view it receives to ConstraintLayout, so the root must be
     * of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvTitle;

    private FragmentDialogHowUseBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView imgClose, @NonNull TextView tvDescription, @NonNull TextView tvNote,
                                        @NonNull TextView tvStep, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvDescription = tvDescription;
        this.tvNote = tvNote;
        this.tvStep = tvStep;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogHowUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. Attaching happens afterwards
     * through addView, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentDialogHowUseBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_how_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogHowUseBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error after a break names exactly the missing
        // view.
        int id;
        // A break skips the return and falls through to the throw. Lookups run in field order, and
        // the first missing view stops the rest.
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNote);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvStep;
            TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStep);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentDialogHowUseBinding((ConstraintLayout) rootView, imgClose,
                    tvDescription, tvNote, tvStep, tvTitle);
        }
        // For example, if tvNote is absent, id still holds R.id.tvNote and the message ends with
        // its name in package:id/tvNote form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
