/*
 * Binds the fragment_dialog_base_empty layout to typed, non-null fields for its RelativeLayout
 * root, one FrameLayout and one ConstraintLayout. Inflating and binding an existing tree both end
 * in bind, which checks the two required children by id and throws a NullPointerException naming
 * the first one missing. The root appears both as the private field behind getRoot and as the
 * public viewRoot field.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogBaseEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout viewMain;

    /**
     * Holds the same root object as the private rootView field.
     */
    @NonNull
    public final RelativeLayout viewRoot;

    private FragmentDialogBaseEmptyBinding(@NonNull RelativeLayout rootView,
                                           @NonNull FrameLayout contentFrame,
                                           @NonNull ConstraintLayout viewMain,
                                           @NonNull RelativeLayout viewRoot) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.viewMain = viewMain;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: nothing is added to any parent, and the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_base_empty, parent, false);
        if (attachToParent) {
            // Reached only when the caller asked to attach, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBaseEmptyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.contentFrame;
            // If the view with this id is not a FrameLayout, the cast throws ClassCastException
            // instead of reaching the null check.
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.viewMain;
            ConstraintLayout viewMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewMain == null) {
                break missingId;
            }

            // Both children were found before this cast, so a root of another class fails with
            // ClassCastException, not with the missing-view error.
            RelativeLayout viewRoot = (RelativeLayout) rootView;

            return new FragmentDialogBaseEmptyBinding((RelativeLayout) rootView, contentFrame,
                    viewMain, viewRoot);
        }
        // For example, a layout that has contentFrame but lacks viewMain breaks out with id equal
        // to R.id.viewMain, which getResourceName turns into a name of the form
        // package:id/viewMain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
