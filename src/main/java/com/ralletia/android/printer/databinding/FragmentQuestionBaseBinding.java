/*
 * Binds the views of the fragment_question_base layout: inflate creates the layout and passes its
 * root to bind, and bind finds seven required child views by id in field order, building the
 * binding only when all are present. A missing view ends the search and is reported by its
 * resource name in a NullPointerException. viewPager must be a NonSwipeAbleViewPager and tab a
 * Material TabLayout, because bind casts to those classes.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and filled once by the private constructor, which only bind calls, after
 * every lookup has succeeded.
 */
public final class FragmentQuestionBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPreview;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final TabLayout tab;

    /**
     * Here the toolbar id refers to a LinearLayout, unlike the print and quiz topic bindings,
     * which cast the same id name to Toolbar.
     */
    @NonNull
    public final LinearLayout toolbar;

    /**
     * Plain View stored without a cast, so any view class is accepted under this id.
     */
    @NonNull
    public final View viewIndicator;

    @NonNull
    public final NonSwipeAbleViewPager viewPager;

    @NonNull
    public final FrameLayout viewTab;

    private FragmentQuestionBaseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPreview,
            @NonNull AppCompatImageButton imgBack, @NonNull TabLayout tab, @NonNull LinearLayout toolbar,
            @NonNull View viewIndicator, @NonNull NonSwipeAbleViewPager viewPager, @NonNull FrameLayout viewTab) {
        this.rootView = rootView;
        this.btnPreview = btnPreview;
        this.imgBack = imgBack;
        this.tab = tab;
        this.toolbar = toolbar;
        this.viewIndicator = viewIndicator;
        this.viewPager = viewPager;
        this.viewTab = viewTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching, if asked, is done with addView before
        // bind, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_question_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null. For example, if tab is absent, idx is R.id.tab when control
     * reaches the throw, the message names that id, and toolbar, viewIndicator, viewPager and
     * viewTab are never searched.
     */
    @NonNull
    public static FragmentQuestionBaseBinding bind(@NonNull View rootView) {
        // idx tracks the view being looked up so a missing one can be reported by name
        int idx = R.id.btnPreview;
        AppCompatButton btnPreview = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnPreview);
        if (btnPreview != null) {
            idx = R.id.imgBack;
            AppCompatImageButton imgBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBack);
            if (imgBack != null) {
                idx = R.id.tab;
                TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
                if (tab != null) {
                    idx = R.id.toolbar;
                    LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        idx = R.id.viewIndicator;
                        View viewIndicator = ViewBindings.findChildViewById(rootView, R.id.viewIndicator);
                        if (viewIndicator != null) {
                            idx = R.id.viewPager;
                            NonSwipeAbleViewPager viewPager = (NonSwipeAbleViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                            if (viewPager != null) {
                                idx = R.id.viewTab;
                                FrameLayout viewTab = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewTab);
                                if (viewTab != null) {
                                    // rootView is cast to ConstraintLayout only here, after all
                                    // seven children were found, so a wrong root class throws
                                    // ClassCastException at this point.
                                    return new FragmentQuestionBaseBinding((ConstraintLayout) rootView, btnPreview, imgBack, tab, toolbar,
                                            viewIndicator, viewPager, viewTab);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the missing id for the error
        // message.
        String missingId = rootView.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
