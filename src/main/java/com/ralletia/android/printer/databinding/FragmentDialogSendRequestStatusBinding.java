/*
 * Wraps the send-request-status dialog layout in typed references to a done button, close and
 * status images and three text views. The inflate overloads create the layout and pass its root to
 * bind. bind finds all six children by ID in declaration order and throws, naming the first one
 * absent. Nothing here sets the status image or the texts; the binding only exposes the views.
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

public final class FragmentDialogSendRequestStatusBinding implements ViewBinding {

    /**
     * The root returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root
     * of another class throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private. bind calls it only after all six lookups returned non-null, which keeps the NonNull
     * annotations true.
     */
    private FragmentDialogSendRequestStatusBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull AppCompatButton btnDone, @NonNull ImageView imgClose,
                                                   @NonNull ImageView imgStatus, @NonNull TextView tvDescription,
                                                   @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.imgClose = imgClose;
        this.imgStatus = imgStatus;
        this.tvDescription = tvDescription;
        this.tvNotice = tvNotice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no container layout
     * parameters.
     */
    @NonNull
    public static FragmentDialogSendRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogSendRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, which would then return the parent instead
        // of the root. addView attaches the root instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_send_request_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogSendRequestStatusBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the exception after a break names the view that failed.
        int id;
        missingId: {
            id = R.id.btnDone;
            // A view with this ID of a class other than AppCompatButton raises ClassCastException
            // here rather than the missing-view error.
            AppCompatButton btnDone = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnDone);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStatus);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNotice);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentDialogSendRequestStatusBinding((ConstraintLayout) rootView, btnDone,
                    imgClose, imgStatus, tvDescription, tvNotice, tvTitle);
        }
        // For example, if tvNotice is missing after the first four lookups succeed, id is
        // R.id.tvNotice and the message ends with package:id/tvNotice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
