/*
 * Inflates or wraps the fragment_dialog_add_printer layout and exposes its progress indicator,
 * device list and text views as typed final fields. Both inflate overloads pass the new root to
 * bind, the sole place an instance is created. bind resolves each id in a fixed order, casts it to
 * its declared class, and throws with that id's resource name at the first miss. getRoot returns
 * the root bind received.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.widget.LoadingProgressBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogAddPrinterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's LoadingProgressBar, so the view with this id must be that class or a
     * subclass for bind's cast to succeed.
     */
    @NonNull
    public final LoadingProgressBar imgProgress;

    /**
     * Only the RecyclerView is bound here; setting its adapter and layout manager is left to the
     * caller.
     */
    @NonNull
    public final RecyclerView recyclerViewDevices;

    @NonNull
    public final TextView tvCompatibleList;

    @NonNull
    public final TextView tvDevices;

    @NonNull
    public final TextView tvLearnHow;

    @NonNull
    public final TextView tvNoPrinter;

    @NonNull
    public final TextView tvReport;

    /**
     * Private and unchecked; bind calls it only after every lookup returned non-null.
     */
    private FragmentDialogAddPrinterBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingProgressBar imgProgress, @NonNull RecyclerView recyclerViewDevices,
            @NonNull TextView tvCompatibleList, @NonNull TextView tvDevices,
            @NonNull TextView tvLearnHow, @NonNull TextView tvNoPrinter,
            @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.imgProgress = imgProgress;
        this.recyclerViewDevices = recyclerViewDevices;
        this.tvCompatibleList = tvCompatibleList;
        this.tvDevices = tvDevices;
        this.tvLearnHow = tvLearnHow;
        this.tvNoPrinter = tvNoPrinter;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind; parent
        // contributes layout params only.
        View root = inflater.inflate(R.layout.fragment_dialog_add_printer, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, because addView is called on it
            // unconditionally.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root; a missing child throws, it never
     * returns null.
     */
    @NonNull
    public static FragmentDialogAddPrinterBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The first missing id ends the search; for example, with imgProgress found and
            // recyclerViewDevices absent, id holds R.id.recyclerViewDevices and the text views are
            // not searched.
            id = R.id.imgProgress;
            LoadingProgressBar imgProgress = (LoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (imgProgress == null) {
                break missingId;
            }

            id = R.id.recyclerViewDevices;
            // A view with this id that is not a RecyclerView makes the cast throw
            // ClassCastException rather than return null.
            RecyclerView recyclerViewDevices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDevices == null) {
                break missingId;
            }

            id = R.id.tvCompatibleList;
            TextView tvCompatibleList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompatibleList == null) {
                break missingId;
            }

            id = R.id.tvDevices;
            TextView tvDevices = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDevices == null) {
                break missingId;
            }

            id = R.id.tvLearnHow;
            TextView tvLearnHow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLearnHow == null) {
                break missingId;
            }

            id = R.id.tvNoPrinter;
            TextView tvNoPrinter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoPrinter == null) {
                break missingId;
            }

            id = R.id.tvReport;
            TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException for a non-ConstraintLayout root even when
            // every child was found.
            return new FragmentDialogAddPrinterBinding((ConstraintLayout) rootView, imgProgress,
                    recyclerViewDevices, tvCompatibleList, tvDevices, tvLearnHow, tvNoPrinter,
                    tvReport);
        }
        // Converts the last id tried into a full name of the form package:id/entry, such as one
        // ending in id/recyclerViewDevices in the case above, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
