/*
 * Inflates or wraps the fragment_cover layout and resolves its child views by id into typed,
 * final, non-null fields, so callers reach them without repeated lookups or null checks. Both
 * inflate overloads end in bind, which is the only place an instance is built. bind searches for
 * each required id in a fixed order and casts the result to its expected class. The first missing
 * id aborts the whole bind with an exception naming that id. The root view handed to bind becomes
 * the value of getRoot.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so every instance comes from bind and has all fields filled; the
 * fields are final and never change afterwards.
 */
public final class FragmentCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSendFax;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final SwitchCompat switchCompatCoverPage;

    @NonNull
    public final SwitchCompat switchCompatTimer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddCover;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCoverPage;

    @NonNull
    public final TextView tvDelayDelivery;

    @NonNull
    public final TextView tvEnable;

    @NonNull
    public final TextView tvPage;

    @NonNull
    public final TextView tvSendFax;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout viewAds;

    /**
     * Typed as plain View, so bind does no cast for it and any view class with this id is
     * accepted.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Only stores references and checks nothing, relying on bind to have rejected every null
     * before calling it.
     */
    private FragmentCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSendFax, @NonNull CardView cardView1,
            @NonNull CardView cardView2, @NonNull ImageView imgCover,
            @NonNull SwitchCompat switchCompatCoverPage, @NonNull SwitchCompat switchCompatTimer,
            @NonNull Toolbar toolbar, @NonNull TextView tvAddCover, @NonNull TextView tvCancel,
            @NonNull TextView tvCoverPage, @NonNull TextView tvDelayDelivery,
            @NonNull TextView tvEnable, @NonNull TextView tvPage, @NonNull TextView tvSendFax,
            @NonNull TextView tvStep, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
            @NonNull TextView tvTimer, @NonNull TextView tvTitle, @NonNull FrameLayout viewAds,
            @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.btnSendFax = btnSendFax;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.imgCover = imgCover;
        this.switchCompatCoverPage = switchCompatCoverPage;
        this.switchCompatTimer = switchCompatTimer;
        this.toolbar = toolbar;
        this.tvAddCover = tvAddCover;
        this.tvCancel = tvCancel;
        this.tvCoverPage = tvCoverPage;
        this.tvDelayDelivery = tvDelayDelivery;
        this.tvEnable = tvEnable;
        this.tvPage = tvPage;
        this.tvSendFax = tvSendFax;
        this.tvStep = tvStep;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.viewAds = viewAds;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind; on the inflate paths that is the freshly
        // inflated layout root.
        return rootView;
    }

    @NonNull
    public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no parent layout params and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so parent only supplies layout params;
        // LayoutInflater would otherwise return parent instead of the layout root, and bind needs
        // the root.
        View root = inflater.inflate(R.layout.fragment_cover, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on it
            // directly.
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a view is missing the exception comes
        // after the root was already added to parent.
        return bind(root);
    }

    /**
     * Requires rootView to be the root of this layout, a ConstraintLayout; it throws rather than
     * return null when anything is missing.
     */
    @NonNull
    public static FragmentCoverBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // A break from this labeled block skips the return and lands on the failure lines below;
        // since every break follows an assignment to id, Java treats id as definitely assigned
        // there.
        missingId: {
            // Lookups stop at the first miss, so only one id is ever reported; for example, if
            // btnSendFax and cardView1 resolve but cardView2 does not, id holds R.id.cardView2 at
            // the break and later ids are never searched.
            id = R.id.btnSendFax;
            // If a view with this id exists but is not an AppCompatButton, the cast throws
            // ClassCastException instead of yielding null.
            AppCompatButton btnSendFax = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSendFax == null) {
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

            id = R.id.imgCover;
            ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.switchCompatCoverPage;
            SwitchCompat switchCompatCoverPage = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchCompatCoverPage == null) {
                break missingId;
            }

            id = R.id.switchCompatTimer;
            SwitchCompat switchCompatTimer = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchCompatTimer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The cast is to the platform android.widget.Toolbar, so the view with this id must be
            // that class or a subclass.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAddCover;
            TextView tvAddCover = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddCover == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCoverPage;
            TextView tvCoverPage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoverPage == null) {
                break missingId;
            }

            id = R.id.tvDelayDelivery;
            TextView tvDelayDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelayDelivery == null) {
                break missingId;
            }

            id = R.id.tvEnable;
            TextView tvEnable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnable == null) {
                break missingId;
            }

            id = R.id.tvPage;
            TextView tvPage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }

            id = R.id.tvSendFax;
            TextView tvSendFax = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendFax == null) {
                break missingId;
            }

            id = R.id.tvStep;
            TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeTitle;
            TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewAds;
            FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            // No cast for either line view; each only has to exist.
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Casting rootView itself throws ClassCastException when the layout root is not a
            // ConstraintLayout, even after every child lookup succeeded.
            return new FragmentCoverBinding((ConstraintLayout) rootView, btnSendFax, cardView1,
                    cardView2, imgCover, switchCompatCoverPage, switchCompatTimer, toolbar,
                    tvAddCover, tvCancel, tvCoverPage, tvDelayDelivery, tvEnable, tvPage, tvSendFax,
                    tvStep, tvTime, tvTimeTitle, tvTimer, tvTitle, viewAds, viewLine1, viewLine2);
        }
        // Reached only through a break; getResourceName turns the last id tried into a full name
        // of the form package:id/entry, such as one ending in id/cardView2 in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a partly bound object; the local String may share
        // the label's name because Java keeps labels in a separate namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
