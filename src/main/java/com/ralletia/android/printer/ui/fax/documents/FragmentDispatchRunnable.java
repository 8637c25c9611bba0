/*
 * Wraps a fragment and a kind selector as a Runnable so a gallery-opening call can run later;
 * run() picks a static entry point by kind and casts the fragment to that entry point's type.
 */
package com.ralletia.android.printer.ui.fax.documents;

import com.ralletia.android.printer.ui.base.BaseFragment;
import com.ralletia.android.printer.ui.print.calendar.CalendarReplacePhotoFragment;

/** Runs the gallery action of the given fragment; kind 0 selects AddDocumentsFragment. */
public final class FragmentDispatchRunnable implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentDispatchRunnable(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Any nonzero kind takes this branch, so the fragment must then be a
        // CalendarReplacePhotoFragment or the cast throws ClassCastException.
        if (kind != 0) {
            CalendarReplacePhotoFragment.openGalleryFromCover((CalendarReplacePhotoFragment) fragment);
            return;
        }
        AddDocumentsFragment.onOpenGalleryRequested((AddDocumentsFragment) fragment);
    }
}
