/*
 * Wraps the selected-brand dialog layout in typed references to a next button, a NumberPicker and
 * a FrameLayout. The inflate overloads build the layout and hand its root to bind. bind finds each
 * child by ID and throws, naming the first one absent. The picker's range and values are not set
 * here.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogSelectedBrandBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    /**
     * Only the view reference is held. bind sets no minimum, maximum or displayed values on it.
     */
    @NonNull
    public final NumberPicker numberPicker;

    /**
     * Held as a FrameLayout container. bind only checks that it exists and adds nothing to it.
     */
    @NonNull
    public final FrameLayout viewAds;

    private FragmentDialogSelectedBrandBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatButton btnNext, @NonNull NumberPicker numberPicker,
                                               @NonNull FrameLayout viewAds) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.numberPicker = numberPicker;
        this.viewAds = viewAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogSelectedBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation rather than by the inflater, so parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentDialogSelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_selected_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogSelectedBrandBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null breaks to the throw with id naming it.
        missingId: {
            id = R.id.btnNext;
            AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnNext);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.numberPicker;
            NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.numberPicker);
            if (numberPicker == null) {
                break missingId;
            }

            id = R.id.viewAds;
            FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewAds);
            if (viewAds == null) {
                break missingId;
            }

            return new FragmentDialogSelectedBrandBinding((ConstraintLayout) rootView, btnNext,
                    numberPicker, viewAds);
        }
        // For example, if numberPicker is absent, btnNext was found, viewAds is never searched and
        // the message ends with package:id/numberPicker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
