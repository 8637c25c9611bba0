/*
 * Binds the fragment_dialog_confirm layout to typed, non-null fields for two AppCompatButtons, two
 * TextViews and its ConstraintLayout root. inflate builds the tree from that layout and passes it
 * to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the four children in a
 * fixed order and stops at the first one absent, reporting it by resource name in a
 * NullPointerException. Otherwise it returns a binding whose fields never change.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Refers to the same object that getRoot returns, exposed under a public name.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * Private, so only bind builds instances, after each child lookup has succeeded.
     */
    private FragmentDialogConfirmBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatButton btnCancel,
                                         @NonNull AppCompatButton btnOk,
                                         @NonNull TextView tvDescription,
                                         @NonNull TextView tvTitle,
                                         @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; when attaching is requested, it happens afterwards through
        // parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.btnCancel;
            // The lookups run in this order, so when several children are missing, the first one
            // in this sequence is the one reported.
            AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            AppCompatButton btnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            return new FragmentDialogConfirmBinding((ConstraintLayout) rootView, btnCancel, btnOk,
                    tvDescription, tvTitle, viewRoot);
        }
        // For example, if only tvDescription is missing, the third check breaks out with id set to
        // R.id.tvDescription, and the message names that resource in the form
        // package:id/tvDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
