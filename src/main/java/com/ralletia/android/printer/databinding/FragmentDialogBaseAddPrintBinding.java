/*
 * Binds the fragment_dialog_base_add_print layout to typed, non-null fields for its RelativeLayout
 * root and four child views. Both inflate overloads build the view tree and pass it to bind, which
 * callers can also use on a tree they already hold. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The root is kept
 * twice: once for getRoot and once as the public rootView field.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogBaseAddPrintBinding implements ViewBinding {
    /**
     * Holds the same object as the public rootView field, because bind passes the one root view
     * for both.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentDialogBaseAddPrintBinding(@NonNull RelativeLayout rootView_,
                                              @NonNull FrameLayout contentFrame,
                                              @NonNull ImageView imgClose,
                                              @NonNull RelativeLayout rootView,
                                              @NonNull TextView tvNote,
                                              @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.contentFrame = contentFrame;
        this.imgClose = imgClose;
        this.rootView = rootView;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentDialogBaseAddPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back unattached, and the caller must place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogBaseAddPrintBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout params for the root; the
        // view is then added by hand below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_dialog_base_add_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBaseAddPrintBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.contentFrame;
            // ViewBindings.findChildViewById searches only below rootView, so the root itself
            // carrying this id does not count as found.
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException before tvNote is ever checked.
            RelativeLayout viewRoot = (RelativeLayout) rootView;

            id = R.id.tvNote;
            TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentDialogBaseAddPrintBinding((RelativeLayout) rootView, contentFrame,
                    imgClose, viewRoot, tvNote, tvTitle);
        }
        // If tvNote and tvTitle are both absent, id still holds R.id.tvNote from the earlier
        // check, so the message ends with a resource name of the form package:id/tvNote.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
