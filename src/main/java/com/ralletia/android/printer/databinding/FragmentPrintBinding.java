/*
 * Gives typed, non-null access to the views of the fragment_print layout. A caller either inflates
 * the layout through one of the inflate overloads, which hand the new view to bind, or passes an
 * existing root view to bind directly. bind finds each required child by its id in a fixed order
 * and builds the binding only when every one is present. The first missing view stops the search
 * and is named in a NullPointerException, so a caller gets either a complete binding or none. Once
 * built, the binding holds fixed references into that view tree, and getRoot returns its top
 * ConstraintLayout.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the private constructor, so callers read views straight
 * from it instead of calling findViewById again.
 */
public final class FragmentPrintBinding implements ViewBinding {
    /**
     * Top view of the layout, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so a root of any other class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First view that bind looks up. Lookups follow field order, and when several views are
     * missing only the first one in that order is reported.
     */
    @NonNull
    public final AppCompatButton btnConnect;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final AppCompatImageButton imgSetting;

    /**
     * This is the androidx Toolbar, not android.widget.Toolbar; the cast in bind throws
     * ClassCastException if the layout puts another class under this id.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvConnected;

    @NonNull
    public final TextView tvPrinterStatus;

    @NonNull
    public final TextView tvSetupNow;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWhatToPrint;

    /**
     * First of the CardView fields. bind casts each of them to CardView, so the layout must
     * declare a CardView or a subclass under every one of these ids.
     */
    @NonNull
    public final CardView viewCalendar;

    @NonNull
    public final CardView viewDocument;

    @NonNull
    public final CardView viewEmail;

    @NonNull
    public final CardView viewEmptyBottom;

    @NonNull
    public final CardView viewLabel;

    @NonNull
    public final CardView viewPhotos;

    @NonNull
    public final CardView viewPrintAnyWhere;

    @NonNull
    public final CardView viewPrintables;

    @NonNull
    public final CardView viewQuizz;

    /**
     * Typed as plain View; bind stores it without a cast, so any view class under this id is
     * accepted.
     */
    @NonNull
    public final View viewTmpBottom;

    @NonNull
    public final CardView viewWebPages;

    private FragmentPrintBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConnect,
            @NonNull ImageView imgHeader, @NonNull AppCompatImageButton imgSetting, @NonNull Toolbar toolbar,
            @NonNull TextView tvConnected, @NonNull TextView tvPrinterStatus, @NonNull TextView tvSetupNow,
            @NonNull TextView tvTitle, @NonNull TextView tvWhatToPrint, @NonNull CardView viewCalendar,
            @NonNull CardView viewDocument, @NonNull CardView viewEmail, @NonNull CardView viewEmptyBottom,
            @NonNull CardView viewLabel, @NonNull CardView viewPhotos, @NonNull CardView viewPrintAnyWhere,
            @NonNull CardView viewPrintables, @NonNull CardView viewQuizz, @NonNull View viewTmpBottom,
            @NonNull CardView viewWebPages) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.imgHeader = imgHeader;
        this.imgSetting = imgSetting;
        this.toolbar = toolbar;
        this.tvConnected = tvConnected;
        this.tvPrinterStatus = tvPrinterStatus;
        this.tvSetupNow = tvSetupNow;
        this.tvTitle = tvTitle;
        this.tvWhatToPrint = tvWhatToPrint;
        this.viewCalendar = viewCalendar;
        this.viewDocument = viewDocument;
        this.viewEmail = viewEmail;
        this.viewEmptyBottom = viewEmptyBottom;
        this.viewLabel = viewLabel;
        this.viewPhotos = viewPhotos;
        this.viewPrintAnyWhere = viewPrintAnyWhere;
        this.viewPrintables = viewPrintables;
        this.viewQuizz = viewQuizz;
        this.viewTmpBottom = viewTmpBottom;
        this.viewWebPages = viewWebPages;
    }

    /**
     * Returns the same root object that bind received, so adding it to a parent or removing it
     * changes the live view tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater does not turn the root's layout_ attributes into
     * LayoutParams, and the view is left detached for the caller to add somewhere.
     */
    @NonNull
    public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so it can build matching LayoutParams for the root;
     * attachToRoot is always false there, and attaching is done by hand with addView.
     */
    @NonNull
    public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_print, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; the single-argument overload never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child view is missing the exception comes after the
        // root has already been attached to the parent.
        return bind(root);
    }

    /**
     * Each lookup sits inside the null check of the one before, so lookups stop at the first
     * missing view and control drops to the throw at the end. For example, if the layout lacks
     * viewEmail, the eleven lookups before it succeed, idx holds R.id.viewEmail, and the remaining
     * eight views are never searched. The binding is built only in the innermost branch, where all
     * twenty child views are non-null.
     */
    @NonNull
    public static FragmentPrintBinding bind(@NonNull View rootView) {
        // idx tracks the view being looked up so a missing one can be reported by name
        int idx = R.id.btnConnect;
        // findChildViewById returns null when no view under rootView has this id, and casting null
        // passes it through; a view of the wrong class throws ClassCastException here, before the
        // null check is reached.
        AppCompatButton btnConnect = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnConnect);
        if (btnConnect != null) {
            idx = R.id.imgHeader;
            ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHeader);
            if (imgHeader != null) {
                idx = R.id.imgSetting;
                AppCompatImageButton imgSetting = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.imgSetting);
                if (imgSetting != null) {
                    idx = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        idx = R.id.tvConnected;
                        TextView tvConnected = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConnected);
                        if (tvConnected != null) {
                            idx = R.id.tvPrinterStatus;
                            TextView tvPrinterStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrinterStatus);
                            if (tvPrinterStatus != null) {
                                idx = R.id.tvSetupNow;
                                TextView tvSetupNow = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSetupNow);
                                if (tvSetupNow != null) {
                                    idx = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        idx = R.id.tvWhatToPrint;
                                        TextView tvWhatToPrint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWhatToPrint);
                                        if (tvWhatToPrint != null) {
                                            idx = R.id.viewCalendar;
                                            CardView viewCalendar = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewCalendar);
                                            if (viewCalendar != null) {
                                                idx = R.id.viewDocument;
                                                CardView viewDocument = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewDocument);
                                                if (viewDocument != null) {
                                                    idx = R.id.viewEmail;
                                                    CardView viewEmail = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewEmail);
                                                    if (viewEmail != null) {
                                                        idx = R.id.viewEmptyBottom;
                                                        CardView viewEmptyBottom = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewEmptyBottom);
                                                        if (viewEmptyBottom != null) {
                                                            idx = R.id.viewLabel;
                                                            CardView viewLabel = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewLabel);
                                                            if (viewLabel != null) {
                                                                idx = R.id.viewPhotos;
                                                                CardView viewPhotos = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewPhotos);
                                                                if (viewPhotos != null) {
                                                                    idx = R.id.viewPrintAnyWhere;
                                                                    CardView viewPrintAnyWhere = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewPrintAnyWhere);
                                                                    if (viewPrintAnyWhere != null) {
                                                                        idx = R.id.viewPrintables;
                                                                        CardView viewPrintables = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewPrintables);
                                                                        if (viewPrintables != null) {
                                                                            idx = R.id.viewQuizz;
                                                                            CardView viewQuizz = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewQuizz);
                                                                            if (viewQuizz != null) {
                                                                                idx = R.id.viewTmpBottom;
                                                                                // No cast, matching the plain View field.
                                                                                View viewTmpBottom = ViewBindings.findChildViewById(rootView, R.id.viewTmpBottom);
                                                                                if (viewTmpBottom != null) {
                                                                                    idx = R.id.viewWebPages;
                                                                                    CardView viewWebPages = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewWebPages);
                                                                                    if (viewWebPages != null) {
                                                                                        // Reached only when every lookup above found its
                                                                                        // view. rootView is cast to ConstraintLayout last,
                                                                                        // so a wrong root class shows up only after all
                                                                                        // children were found.
                                                                                        return new FragmentPrintBinding((ConstraintLayout) rootView, btnConnect,
                                                                                                imgHeader, imgSetting, toolbar, tvConnected, tvPrinterStatus,
                                                                                                tvSetupNow, tvTitle, tvWhatToPrint, viewCalendar, viewDocument,
                                                                                                viewEmail, viewEmptyBottom, viewLabel, viewPhotos,
                                                                                                viewPrintAnyWhere, viewPrintables, viewQuizz, viewTmpBottom,
                                                                                                viewWebPages);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name in package:type/entry form, so the message
        // points at the layout id rather than an integer.
        String missingId = rootView.getResources().getResourceName(idx);
        // No binding is returned in this case, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
