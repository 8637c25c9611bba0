/*
 * Inflates or wraps the fragment_cover_preview layout and exposes its child views as typed, final,
 * non-null fields. The inflate overloads create the root view and pass it to bind, the single
 * place instances are made. bind looks up each required id in a fixed order, casts each hit to its
 * declared class, and on the first miss throws an exception carrying that id's resource name. The
 * bound root is returned unchanged by getRoot.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances can only come from bind because the constructor is private, and each field is assigned
 * once there and never reassigned.
 */
public final class FragmentCoverPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCoverPage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvFaxTitle;

    @NonNull
    public final TextView tvFromTitle;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteTitle;

    @NonNull
    public final TextView tvReceiverPhone;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final TextView tvSenderPhone;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvSubjectTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToTitle;

    /**
     * Declared as ScrollView, so bind's cast fails if the view with this id is some other
     * container class.
     */
    @NonNull
    public final ScrollView viewCover;

    /**
     * Plain View fields, looked up without a cast; they only need to be present.
     */
    @NonNull
    public final View viewLineSubject;

    @NonNull
    public final View viewLineTo;

    /**
     * Copies the already checked references into fields and performs no validation of its own.
     */
    private FragmentCoverPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCoverPage, @NonNull Toolbar toolbar, @NonNull TextView tvClose,
            @NonNull TextView tvDateTime, @NonNull TextView tvFaxTitle,
            @NonNull TextView tvFromTitle, @NonNull TextView tvNote, @NonNull TextView tvNoteTitle,
            @NonNull TextView tvReceiverPhone, @NonNull TextView tvSenderName,
            @NonNull TextView tvSenderPhone, @NonNull TextView tvSubject,
            @NonNull TextView tvSubjectTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvToTitle, @NonNull ScrollView viewCover,
            @NonNull View viewLineSubject, @NonNull View viewLineTo) {
        this.rootView = rootView;
        this.imgCoverPage = imgCoverPage;
        this.toolbar = toolbar;
        this.tvClose = tvClose;
        this.tvDateTime = tvDateTime;
        this.tvFaxTitle = tvFaxTitle;
        this.tvFromTitle = tvFromTitle;
        this.tvNote = tvNote;
        this.tvNoteTitle = tvNoteTitle;
        this.tvReceiverPhone = tvReceiverPhone;
        this.tvSenderName = tvSenderName;
        this.tvSenderPhone = tvSenderPhone;
        this.tvSubject = tvSubject;
        this.tvSubjectTitle = tvSubjectTitle;
        this.tvTitle = tvTitle;
        this.tvToTitle = tvToTitle;
        this.viewCover = viewCover;
        this.viewLineSubject = viewLineSubject;
        this.viewLineTo = viewLineTo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received, cast to ConstraintLayout when the binding was built.
        return rootView;
    }

    @NonNull
    public static FragmentCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds getRoot() to a hierarchy and the root
        // carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoverPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than parent;
        // parent, if any, is used only for layout params.
        View root = inflater.inflate(R.layout.fragment_cover_preview, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is invoked on it
            // without a check.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root; any missing child id ends in an
     * exception, never a null return.
     */
    @NonNull
    public static FragmentCoverPreviewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Every break jumps over the return to the failure lines after the block, and each break
        // comes after id was set, which lets id stay uninitialized at its declaration.
        missingId: {
            // Searching stops at the first missing id; for example, if imgCoverPage through
            // tvSenderPhone resolve but tvSubject does not, id holds R.id.tvSubject and nothing
            // after it is searched.
            id = R.id.imgCoverPage;
            ImageView imgCoverPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCoverPage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The cast targets the platform android.widget.Toolbar, so a view with this id of
            // another class throws ClassCastException.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvFaxTitle;
            TextView tvFaxTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFaxTitle == null) {
                break missingId;
            }

            id = R.id.tvFromTitle;
            TextView tvFromTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFromTitle == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvNoteTitle;
            TextView tvNoteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoteTitle == null) {
                break missingId;
            }

            id = R.id.tvReceiverPhone;
            TextView tvReceiverPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverPhone == null) {
                break missingId;
            }

            id = R.id.tvSenderName;
            TextView tvSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            id = R.id.tvSenderPhone;
            TextView tvSenderPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSenderPhone == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tvSubjectTitle;
            TextView tvSubjectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToTitle;
            TextView tvToTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToTitle == null) {
                break missingId;
            }

            id = R.id.viewCover;
            ScrollView viewCover = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            id = R.id.viewLineSubject;
            View viewLineSubject = ViewBindings.findChildViewById(rootView, id);
            if (viewLineSubject == null) {
                break missingId;
            }

            id = R.id.viewLineTo;
            View viewLineTo = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTo == null) {
                break missingId;
            }

            // rootView is cast here, so a non-ConstraintLayout root fails with ClassCastException
            // only after all child lookups passed.
            return new FragmentCoverPreviewBinding((ConstraintLayout) rootView, imgCoverPage,
                    toolbar, tvClose, tvDateTime, tvFaxTitle, tvFromTitle, tvNote, tvNoteTitle,
                    tvReceiverPhone, tvSenderName, tvSenderPhone, tvSubject, tvSubjectTitle,
                    tvTitle, tvToTitle, viewCover, viewLineSubject, viewLineTo);
        }
        // getResourceName yields a full name of the form package:id/entry for the last id tried,
        // for instance one ending in id/tvSubject in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with a NullPointerException so no partly filled binding
        // escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
