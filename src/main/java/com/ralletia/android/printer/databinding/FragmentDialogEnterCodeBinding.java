/*
 * Binds the fragment_dialog_enter_code layout to typed, non-null fields for its ConstraintLayout
 * root and eight child views, including a button, an EditText, an ImageView and several TextViews.
 * inflate builds the tree from that layout and hands it to bind, and bind also accepts a tree
 * inflated elsewhere. bind resolves every child by id in a fixed order and leaves at the first
 * null result, turning that id into a resource name inside a NullPointerException. A successful
 * bind yields a binding whose fields never change, and the root is reachable both through getRoot
 * and through the public viewRoot field.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogEnterCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final EditText edtEnterCode;

    @NonNull
    public final ImageView imgQRCode;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEnterCodeHint;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the same object as the private rootView field, because bind passes one root for both.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * Takes the root twice, first as the value for getRoot and last as viewRoot. Being private, it
     * is only called from bind, with every view already found.
     */
    private FragmentDialogEnterCodeBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatButton btnSubmit,
                                           @NonNull EditText edtEnterCode,
                                           @NonNull ImageView imgQRCode,
                                           @NonNull TextView tvCancel,
                                           @NonNull TextView tvEnterCodeHint,
                                           @NonNull TextView tvError,
                                           @NonNull TextView tvTip,
                                           @NonNull TextView tvTitle,
                                           @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtEnterCode = edtEnterCode;
        this.imgQRCode = imgQRCode;
        this.tvCancel = tvCancel;
        this.tvEnterCodeHint = tvEnterCodeHint;
        this.tvError = tvError;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can receive its layout params; attaching is left
        // to the addView call below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dialog_enter_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogEnterCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            // Each lookup must return a view of the declared class. A view of another class with
            // this id throws ClassCastException at the cast, which the missing-view message does
            // not cover.
            AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edtEnterCode;
            EditText edtEnterCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtEnterCode == null) {
                break missingId;
            }

            id = R.id.imgQRCode;
            ImageView imgQRCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgQRCode == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvEnterCodeHint;
            TextView tvEnterCodeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnterCodeHint == null) {
                break missingId;
            }

            id = R.id.tvError;
            // The checks follow a fixed order, so tvError is reported ahead of tvTip and tvTitle
            // when several of them are absent.
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only once all eight children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here instead.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            return new FragmentDialogEnterCodeBinding((ConstraintLayout) rootView, btnSubmit,
                    edtEnterCode, imgQRCode, tvCancel, tvEnterCodeHint, tvError, tvTip, tvTitle,
                    viewRoot);
        }
        // For example, if tvError and tvTip are both absent, the sixth check stops first, so only
        // R.id.tvError is named, in the form package:id/tvError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
