/*
 * Binds the fragment_dialog_how_it_work layout to typed, non-null fields for its ConstraintLayout
 * root, a button, an ImageView and seven TextViews, three of them numbered desc views and three
 * numbered index views. inflate creates the tree from that layout and passes it to bind, and bind
 * also serves a tree inflated elsewhere. bind resolves nine children by id in a fixed order and
 * throws a NullPointerException with the resource name of the first one it cannot find. After a
 * successful bind the fields never change, and the root is exposed both through getRoot and
 * through viewRoot.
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

public final class FragmentDialogHowItWorkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnOK;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvDesc3;

    @NonNull
    public final TextView tvIndex1;

    @NonNull
    public final TextView tvIndex2;

    @NonNull
    public final TextView tvIndex3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Same object as the private rootView field; both come from the single root passed to bind.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * Receives the root in its first and last parameters. Being private, it is only reached from
     * bind, with every view non-null.
     */
    private FragmentDialogHowItWorkBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatButton btnOK,
                                           @NonNull ImageView imgClose,
                                           @NonNull TextView tvDesc1,
                                           @NonNull TextView tvDesc2,
                                           @NonNull TextView tvDesc3,
                                           @NonNull TextView tvIndex1,
                                           @NonNull TextView tvIndex2,
                                           @NonNull TextView tvIndex3,
                                           @NonNull TextView tvTitle,
                                           @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.imgClose = imgClose;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvIndex1 = tvIndex1;
        this.tvIndex2 = tvIndex2;
        this.tvIndex3 = tvIndex3;
        this.tvTitle = tvTitle;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogHowItWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogHowItWorkBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching stays under the attachToParent flag below; with
        // that flag true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_dialog_how_it_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogHowItWorkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.btnOK;
            // Each view found must match its declared class, or the cast throws ClassCastException
            // before the null check runs.
            AppCompatButton btnOK = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // The three desc lookups come before the three index lookups, so a layout missing
            // tvDesc3 and tvIndex1 reports tvDesc3.
            id = R.id.tvDesc1;
            TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tvDesc2;
            TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tvDesc3;
            TextView tvDesc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.tvIndex1;
            TextView tvIndex1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIndex1 == null) {
                break missingId;
            }

            id = R.id.tvIndex2;
            TextView tvIndex2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIndex2 == null) {
                break missingId;
            }

            id = R.id.tvIndex3;
            TextView tvIndex3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIndex3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            return new FragmentDialogHowItWorkBinding((ConstraintLayout) rootView, btnOK, imgClose,
                    tvDesc1, tvDesc2, tvDesc3, tvIndex1, tvIndex2, tvIndex3, tvTitle, viewRoot);
        }
        // For example, if only tvIndex2 is absent, seven checks pass, the eighth breaks out with
        // id set to R.id.tvIndex2, and the message ends with package:id/tvIndex2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
