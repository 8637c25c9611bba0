/*
 * Wraps the printer-selection dialog layout in typed references to a close icon, a RecyclerView
 * and a title text view. The inflate overloads create the layout and pass its root to bind. bind
 * finds the three children by ID in that order and throws, naming the first one absent. The
 * binding only holds the views and sets no adapter or other state on them.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogSelectPrinterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Found by ID and cast to RecyclerView. No adapter or layout manager is attached here.
     */
    @NonNull
    public final RecyclerView recyclerViewPrinter;

    @NonNull
    public final TextView tvTitle;

    private FragmentDialogSelectPrinterBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView imgClose, @NonNull RecyclerView recyclerViewPrinter,
                                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.recyclerViewPrinter = recyclerViewPrinter;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogSelectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. addView does it when attachToParent is true,
     * which needs a non-null parent.
     */
    @NonNull
    public static FragmentDialogSelectPrinterBinding inflate(@NonNull LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_select_printer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogSelectPrinterBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the exception can name the view that was not found.
        int id;
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.recyclerViewPrinter;
            RecyclerView recyclerViewPrinter = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewPrinter);
            if (recyclerViewPrinter == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root must be a ConstraintLayout
            // or the cast throws.
            return new FragmentDialogSelectPrinterBinding((ConstraintLayout) rootView, imgClose,
                    recyclerViewPrinter, tvTitle);
        }
        // For example, a missing recyclerViewPrinter leaves id at R.id.recyclerViewPrinter, so the
        // message ends with package:id/recyclerViewPrinter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
