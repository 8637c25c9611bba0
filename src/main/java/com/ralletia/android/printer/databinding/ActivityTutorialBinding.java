/*
 * Binds the tutorial layout: a next button, a CircleIndicator and a ViewPager on a
 * ConstraintLayout root. inflate builds the tree from R.layout.activity_tutorial, optionally
 * attaches it, and passes it to bind. bind checks the three ids in order and throws with the name
 * of the first missing one.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityTutorialBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    /**
     * CircleIndicator comes from the me.relex circleindicator library, so the view with id
     * indicator must be that class for the cast in bind to work.
     */
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    private ActivityTutorialBinding(
        @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext,
        @NonNull CircleIndicator indicator, @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing false keeps the returned view as the layout root rather than the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order is btnNext, indicator, viewPager, so a layout missing both the indicator and
        // the pager reports only the indicator. A view of the wrong class with one of these ids
        // throws ClassCastException instead.
        missingId: {
            id = R.id.btnNext;
            AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found.
            return new ActivityTutorialBinding((ConstraintLayout) rootView, btnNext, indicator,
                viewPager);
        }
        // The id left in id is the one that failed, resolved to a name such as one ending in
        // ":id/viewPager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
