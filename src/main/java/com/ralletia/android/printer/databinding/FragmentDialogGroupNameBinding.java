/*
 * Binds the fragment_dialog_group_name layout to typed, non-null fields for its ConstraintLayout
 * root and five child views: a button, an EditText, an AppCompatImageButton, an ImageView and a
 * TextView. Both inflate overloads create the tree and delegate to bind, and bind can also wrap a
 * tree the caller inflated. bind resolves each child by id in a fixed order, stops at the first
 * null and throws a NullPointerException carrying that child's resource name. The root is held
 * twice, behind getRoot and as the public viewRoot field.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogGroupNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final EditText edtGroupName;

    /**
     * Declared as AppCompatImageButton, so the view with this id in the layout must be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final AppCompatImageButton imgClearText;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Refers to the same object as the private rootView field.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    /**
     * Private, so instances exist only after bind has found all five children.
     */
    private FragmentDialogGroupNameBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatButton btnContinue,
                                           @NonNull EditText edtGroupName,
                                           @NonNull AppCompatImageButton imgClearText,
                                           @NonNull ImageView imgClose,
                                           @NonNull TextView tvTitle,
                                           @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.edtGroupName = edtGroupName;
        this.imgClearText = imgClearText;
        this.imgClose = imgClose;
        this.tvTitle = tvTitle;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: nothing is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogGroupNameBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for the root's layout params at this point; attaching
        // happens through addView below, which throws on a null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_dialog_group_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogGroupNameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edtGroupName;
            EditText edtGroupName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtGroupName == null) {
                break missingId;
            }

            id = R.id.imgClearText;
            // If the view with this id is a plain ImageButton rather than an AppCompatImageButton,
            // this cast throws ClassCastException instead of reporting a missing view.
            AppCompatImageButton imgClearText = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imgClearText == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast after all lookups, so a root of another class fails here with
            // ClassCastException only once every child exists.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            return new FragmentDialogGroupNameBinding((ConstraintLayout) rootView, btnContinue,
                    edtGroupName, imgClearText, imgClose, tvTitle, viewRoot);
        }
        // For example, if imgClose is the only child absent, four checks pass and the
        // fourth-to-fail sequence leaves id at R.id.imgClose, so the message names
        // package:id/imgClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
