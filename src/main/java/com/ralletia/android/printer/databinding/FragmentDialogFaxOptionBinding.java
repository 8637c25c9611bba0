/*
 * Binds the fragment_dialog_fax_option layout to typed, non-null fields for two AppCompatButtons,
 * one TextView and its ConstraintLayout root. Inflation and binding of an existing tree both pass
 * through bind, which checks the three children by id in order and throws a NullPointerException
 * naming the first one missing. The same root object is exposed both by getRoot and by the public
 * viewRoot field.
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

public final class FragmentDialogFaxOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnForward;

    @NonNull
    public final AppCompatButton btnResend;

    @NonNull
    public final TextView tvReceiverPhone;

    /**
     * Same object as the private rootView field.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * Private, so bind is the only caller, and it passes views it has already checked for null.
     */
    private FragmentDialogFaxOptionBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatButton btnForward,
                                           @NonNull AppCompatButton btnResend,
                                           @NonNull TextView tvReceiverPhone,
                                           @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnForward = btnForward;
        this.btnResend = btnResend;
        this.tvReceiverPhone = tvReceiverPhone;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogFaxOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogFaxOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards lets the parent still set the
        // root's layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_dialog_fax_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogFaxOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.btnForward;
            // ViewBindings.findChildViewById looks only among rootView's descendants; if rootView
            // is not a ViewGroup, every lookup comes back null and bind reports btnForward.
            AppCompatButton btnForward = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) {
                break missingId;
            }

            id = R.id.btnResend;
            AppCompatButton btnResend = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnResend == null) {
                break missingId;
            }

            id = R.id.tvReceiverPhone;
            TextView tvReceiverPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverPhone == null) {
                break missingId;
            }

            // Reached only after all three children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            return new FragmentDialogFaxOptionBinding((ConstraintLayout) rootView, btnForward,
                    btnResend, tvReceiverPhone, viewRoot);
        }
        // For example, if btnResend and tvReceiverPhone are both missing, id stops at
        // R.id.btnResend, so the message names only that resource, as package:id/btnResend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
