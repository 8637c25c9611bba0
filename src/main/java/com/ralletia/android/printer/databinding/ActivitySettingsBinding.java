/*
 * Gives typed access to the views of the settings screen so callers skip their own findViewById
 * calls. inflate builds the tree from R.layout.activity_settings, can add it to a parent, and
 * always passes the new root to bind. bind looks up twenty child ids in a fixed order. It either
 * builds the binding or throws with the name of the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding always matches the tree it was bound
 * to.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code that handles any binding reach the layout root through
 * getRoot.
 */
public final class ActivitySettingsBinding implements ViewBinding {

    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout, and it is exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPremium;

    @NonNull
    public final CardView cardView0;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvListPrinter;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSupport;

    @NonNull
    public final TextView tvTalkToSupport;

    @NonNull
    public final TextView tvTermsOfUse;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout viewHeader;

    /**
     * Declared as plain View, so the element with this id may be of any view class.
     */
    @NonNull
    public final View viewHeaderFake;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * built binding is null.
     */
    private ActivitySettingsBinding(
        @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPremium,
        @NonNull CardView cardView0, @NonNull CardView cardView1,
        @NonNull CardView cardView2, @NonNull CardView cardView3,
        @NonNull AppCompatImageButton imgBack, @NonNull ImageView imgHeader,
        @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvListPrinter,
        @NonNull TextView tvManage, @NonNull TextView tvPolicy, @NonNull TextView tvRate,
        @NonNull TextView tvReport, @NonNull TextView tvSupport, @NonNull TextView tvTalkToSupport,
        @NonNull TextView tvTermsOfUse, @NonNull TextView tvTitle,
        @NonNull ConstraintLayout viewHeader, @NonNull View viewHeaderFake
    ) {
        this.rootView = rootView;
        this.btnPremium = btnPremium;
        this.cardView0 = cardView0;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.imgBack = imgBack;
        this.imgHeader = imgHeader;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvListPrinter = tvListPrinter;
        this.tvManage = tvManage;
        this.tvPolicy = tvPolicy;
        this.tvRate = tvRate;
        this.tvReport = tvReport;
        this.tvSupport = tvSupport;
        this.tvTalkToSupport = tvTalkToSupport;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvTitle = tvTitle;
        this.viewHeader = viewHeader;
        this.viewHeaderFake = viewHeaderFake;
    }

    /**
     * Returns the same root on every call, and never a copy or a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is created detached and the caller must attach
     * it, for example with setContentView.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is always false here. With true, inflate would return the parent rather
        // than the layout root, and bind would then cast the parent to ConstraintLayout. The
        // parent is still passed so that it can create layout params for the root.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides every id being present, each view found must be of the declared class, or the cast
     * on that lookup throws ClassCastException.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A successful pass returns from inside the block, so the code after it runs only on a
        // break. Lookup order decides which id gets reported: if tvRate and tvTitle are both
        // missing, tvRate is checked first and named.
        missingId: {
            id = R.id.btnPremium;
            AppCompatButton btnPremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPremium == null) {
                break missingId;
            }

            id = R.id.cardView0;
            CardView cardView0 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView0 == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageButton imgBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgHeader;
            ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvListPrinter;
            TextView tvListPrinter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvListPrinter == null) {
                break missingId;
            }

            id = R.id.tvManage;
            TextView tvManage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvManage == null) {
                break missingId;
            }

            id = R.id.tvPolicy;
            TextView tvPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvReport;
            TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tvSupport;
            TextView tvSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSupport == null) {
                break missingId;
            }

            id = R.id.tvTalkToSupport;
            TextView tvTalkToSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTalkToSupport == null) {
                break missingId;
            }

            id = R.id.tvTermsOfUse;
            TextView tvTermsOfUse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUse == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewHeader;
            ConstraintLayout viewHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }

            id = R.id.viewHeaderFake;
            View viewHeaderFake = ViewBindings.findChildViewById(rootView, id);
            if (viewHeaderFake == null) {
                break missingId;
            }

            // The root is cast only after all twenty lookups succeed. A root with missing children
            // reports the missing id first, and a complete tree whose root is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, btnPremium, cardView0,
                cardView1, cardView2, cardView3, imgBack, imgHeader, scrollView, toolbar,
                tvListPrinter, tvManage, tvPolicy, tvRate, tvReport, tvSupport, tvTalkToSupport,
                tvTermsOfUse, tvTitle, viewHeader, viewHeaderFake);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // btnPremium yields a message ending in ":id/btnPremium".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a layout mismatch as this NullPointerException, not as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
