/*
 * Wraps the photo dialog layout in typed references to five text views, three plain views and the
 * root. The inflate overloads create the layout and pass its root to bind. bind finds each
 * required child by ID in turn and throws a NullPointerException naming the first one absent. bind
 * can also be used alone on a view inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogPhotoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPrintMulti;

    @NonNull
    public final TextView tvPrintPoster;

    @NonNull
    public final TextView tvPrintQuick;

    @NonNull
    public final TextView tvPrintWithFrame;

    /**
     * Declared as plain View, so bind does no cast for these three and accepts any widget class
     * with this ID.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Same object as rootView, taken from the view given to bind rather than looked up among its
     * children.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * Private. bind is the only caller and calls it only once all eight lookups have returned
     * non-null.
     */
    private FragmentDialogPhotoBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView tvCancel, @NonNull TextView tvPrintMulti,
                                       @NonNull TextView tvPrintPoster, @NonNull TextView tvPrintQuick,
                                       @NonNull TextView tvPrintWithFrame, @NonNull View viewLine1,
                                       @NonNull View viewLine2, @NonNull View viewLine3,
                                       @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPrintMulti = tvPrintMulti;
        this.tvPrintPoster = tvPrintPoster;
        this.tvPrintQuick = tvPrintQuick;
        this.tvPrintWithFrame = tvPrintWithFrame;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false, so the inflater returns the root itself rather
     * than the parent. addView then attaches it when asked, which needs a non-null parent.
     */
    @NonNull
    public static FragmentDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogPhotoBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. Its last value before a break is the one reported.
        int id;
        // Lookups run in field order. A break here jumps past the return to the throw, so later
        // views are never searched.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPrintMulti;
            TextView tvPrintMulti = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrintMulti);
            if (tvPrintMulti == null) {
                break missingId;
            }

            id = R.id.tvPrintPoster;
            TextView tvPrintPoster = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrintPoster);
            if (tvPrintPoster == null) {
                break missingId;
            }

            id = R.id.tvPrintQuick;
            TextView tvPrintQuick = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrintQuick);
            if (tvPrintQuick == null) {
                break missingId;
            }

            id = R.id.tvPrintWithFrame;
            TextView tvPrintWithFrame = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrintWithFrame);
            if (tvPrintWithFrame == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            // No cast here because the field type is View, unlike the TextView lookups above.
            View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.viewLine1);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.viewLine2);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.viewLine3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, R.id.viewLine3);
            if (viewLine3 == null) {
                break missingId;
            }

            // Only the root is cast, for both rootView and viewRoot. A root of any other class
            // throws ClassCastException instead of the missing-view error.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            return new FragmentDialogPhotoBinding((ConstraintLayout) rootView, tvCancel,
                    tvPrintMulti, tvPrintPoster, tvPrintQuick, tvPrintWithFrame, viewLine1,
                    viewLine2, viewLine3, viewRoot);
        }
        // For example, with viewLine2 absent and the six views before it present, id is
        // R.id.viewLine2 and the message ends with its resource name, package:id/viewLine2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
