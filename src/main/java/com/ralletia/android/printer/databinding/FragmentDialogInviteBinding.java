/*
 * Wraps the invite dialog layout in typed references to its invite button, copy and QR images,
 * five text views and the root itself. The inflate overloads build the layout and hand the root to
 * bind. bind checks each required child by ID in declaration order and throws, naming the first
 * one missing. The root is exposed twice, as getRoot and as viewRoot, and both point at the same
 * ConstraintLayout.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogInviteBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnInvite;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final ImageView imgQRCode;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvHowItWork;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Same object as rootView. bind takes it from the view passed in rather than searching for it,
     * so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * Private, so instances come only from bind after every child lookup has succeeded.
     */
    private FragmentDialogInviteBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatButton btnInvite, @NonNull ImageView imgCopy,
                                        @NonNull ImageView imgQRCode, @NonNull TextView tvCancel, @NonNull TextView tvCode,
                                        @NonNull TextView tvHowItWork, @NonNull TextView tvTip, @NonNull TextView tvTitle,
                                        @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.imgCopy = imgCopy;
        this.imgQRCode = imgQRCode;
        this.tvCancel = tvCancel;
        this.tvCode = tvCode;
        this.tvHowItWork = tvHowItWork;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentDialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true, the root is added
        // by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogInviteBinding bind(@NonNull View rootView) {
        // Records the ID currently being checked, so the exception after a break can name it.
        int id;
        missingId: {
            id = R.id.btnInvite;
            // Each found view is cast to the field's type. A view with this ID of another class
            // raises ClassCastException rather than the missing-view error.
            AppCompatButton btnInvite = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnInvite);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.imgCopy;
            ImageView imgCopy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCopy);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.imgQRCode;
            ImageView imgQRCode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgQRCode);
            if (imgQRCode == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCode);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvHowItWork;
            TextView tvHowItWork = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHowItWork);
            if (tvHowItWork == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTip);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reuses the root itself for viewRoot. No lookup is needed because the root is always
            // present.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            return new FragmentDialogInviteBinding((ConstraintLayout) rootView, btnInvite,
                    imgCopy, imgQRCode, tvCancel, tvCode, tvHowItWork, tvTip, tvTitle,
                    viewRoot);
        }
        // Reached only by a break. For example, if tvHowItWork is absent but the views before it
        // exist, id holds R.id.tvHowItWork and the message ends with its name in
        // package:id/tvHowItWork form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
