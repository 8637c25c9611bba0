/*
 * Binds the share request detail layout, which holds a preview button, back button, image view,
 * PDF viewer, progress bar, toolbar and ad container, to typed fields. inflate builds the tree
 * from R.layout.activity_share_request_detail, optionally attaches it, and hands the root to bind.
 * bind resolves seven ids in order and fails fast on the first one absent.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;

/**
 * The only ways to get an instance are inflate and bind, because the constructor is private.
 */
public final class ActivityShareRequestDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPreview;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final ImageView imgContent;

    /**
     * PDFView comes from the barteksc pdfviewer library, so the layout element with id pdfView
     * must be that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * viewAds is typed as FrameLayout, so the element with this id must be a FrameLayout or a
     * subclass of it.
     */
    @NonNull
    public final FrameLayout viewAds;

    private ActivityShareRequestDetailBinding(
        @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPreview,
        @NonNull AppCompatImageButton imgBack, @NonNull ImageView imgContent,
        @NonNull PDFView pdfView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
        @NonNull FrameLayout viewAds
    ) {
        this.rootView = rootView;
        this.btnPreview = btnPreview;
        this.imgBack = imgBack;
        this.imgContent = imgContent;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.viewAds = viewAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareRequestDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs to cast to ConstraintLayout. Attaching is done separately below, and it throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_share_request_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareRequestDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // On any miss, control leaves the block with id still holding the id just tried. For
        // example, if imgContent is absent, btnPreview and imgBack pass and the error names
        // imgContent.
        missingId: {
            id = R.id.btnPreview;
            AppCompatButton btnPreview = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageButton imgBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgContent;
            ImageView imgContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgContent == null) {
                break missingId;
            }

            id = R.id.pdfView;
            PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewAds;
            FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all seven children are found.
            return new ActivityShareRequestDetailBinding((ConstraintLayout) rootView, btnPreview,
                imgBack, imgContent, pdfView, progressBar, toolbar, viewAds);
        }
        // The thrown message carries the full resource name, for example one ending in
        // ":id/pdfView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
