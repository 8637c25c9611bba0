/*
 * Binds the web screen layout, with its URL field, back image, toolbar, print and title texts and
 * WebView, to typed fields. inflate builds the tree from R.layout.activity_web, optionally
 * attaches it, and passes it to bind. bind resolves six child ids and also casts the root, storing
 * that root in two fields. getRoot reads the private one, and callers can read the public rootView
 * field.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebBinding implements ViewBinding {

    /**
     * The trailing underscore keeps this private root apart from the public rootView field. bind
     * always sets both to the same ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final EditText edtUrl;

    @NonNull
    public final ImageView imgBack;

    /**
     * It is the same object as rootView_, so layout changes made through either field act on the
     * one root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the framework android.widget.Toolbar and not the androidx one used by the other
     * bindings, so the view with id toolbar must be that class or a subclass.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPrint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    private ActivityWebBinding(
        @NonNull ConstraintLayout rootView_, @NonNull EditText edtUrl,
        @NonNull ImageView imgBack, @NonNull ConstraintLayout rootView,
        @NonNull Toolbar toolbar, @NonNull TextView tvPrint,
        @NonNull TextView tvTitle, @NonNull WebView webView
    ) {
        this.rootView_ = rootView_;
        this.edtUrl = edtUrl;
        this.imgBack = imgBack;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvPrint = tvPrint;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so bind receives the layout root. With attachToParent true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.edtUrl;
            EditText edtUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtUrl == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // This cast runs before the toolbar lookup. A root that is not a ConstraintLayout
            // throws ClassCastException even if later ids are also missing, but a missing edtUrl
            // or imgBack is still reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvPrint;
            TextView tvPrint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootLayout is passed twice, once for the private getRoot field and once for the
            // public rootView field.
            return new ActivityWebBinding(rootLayout, edtUrl, imgBack, rootLayout,
                toolbar, tvPrint, tvTitle, webView);
        }
        // The message names the failed id in full, for example one ending in ":id/webView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
