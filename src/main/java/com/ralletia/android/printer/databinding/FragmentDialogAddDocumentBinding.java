/*
 * Inflates or wraps the fragment_dialog_add_document layout and exposes its buttons and root as
 * typed final fields. The inflate overloads hand the new root to bind, which looks up each button
 * by id and throws with the id's resource name on the first one missing. The root doubles as a
 * field, so it needs no lookup.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogAddDocumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDocument;

    @NonNull
    public final AppCompatButton btnPhotoLibrary;

    @NonNull
    public final AppCompatButton btnScanImage;

    /**
     * Refers to the very same object as rootView; bind assigns it from the root rather than
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout viewRoot;

    private FragmentDialogAddDocumentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDocument, @NonNull AppCompatButton btnPhotoLibrary,
            @NonNull AppCompatButton btnScanImage, @NonNull ConstraintLayout viewRoot) {
        this.rootView = rootView;
        this.btnDocument = btnDocument;
        this.btnPhotoLibrary = btnPhotoLibrary;
        this.btnScanImage = btnScanImage;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so bind gets the layout root, not parent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_dialog_add_document, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the button ids can be missing here; a root that is not a ConstraintLayout fails with
     * ClassCastException instead.
     */
    @NonNull
    public static FragmentDialogAddDocumentBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if btnDocument resolves but
            // btnPhotoLibrary does not, id holds R.id.btnPhotoLibrary at the break and
            // btnScanImage is never searched.
            id = R.id.btnDocument;
            AppCompatButton btnDocument = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDocument == null) {
                break missingId;
            }

            id = R.id.btnPhotoLibrary;
            AppCompatButton btnPhotoLibrary = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPhotoLibrary == null) {
                break missingId;
            }

            id = R.id.btnScanImage;
            AppCompatButton btnScanImage = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnScanImage == null) {
                break missingId;
            }

            // The root's own id is never checked, so any ConstraintLayout root is accepted as
            // viewRoot.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            return new FragmentDialogAddDocumentBinding((ConstraintLayout) rootView, btnDocument,
                    btnPhotoLibrary, btnScanImage, viewRoot);
        }
        // Reached only by a break, with id naming the first missing button in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
