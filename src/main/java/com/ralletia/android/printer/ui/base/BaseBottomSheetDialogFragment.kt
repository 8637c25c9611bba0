/*
 * Base bottom sheet dialog fragment that opens its sheet at full parent height and keeps it
 * expanded. onCreateDialog applies the frameless style first and then builds the dialog. A show
 * listener then finds the sheet view, stretches it and sets its behaviour to expanded. Whenever a
 * drag starts, a state callback snaps the sheet back to expanded, so it cannot be swiped down to
 * close.
 */
package com.ralletia.android.printer.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralletia.android.printer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseBottomSheetDialogFragment : Hilt_BaseBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, because the style is applied when the
        // dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The cast holds because BottomSheetDialogFragment's super call creates a
            // BottomSheetDialog.
            val dialogInterface = it as BottomSheetDialog
            val bottomSheet =
                dialogInterface.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet view is not found, the dialog keeps its default size and behaviour.
            if (bottomSheet != null) {
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // keep the sheet expanded whenever the user starts dragging it
                sheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    // No-op, but the override is required because the callback is abstract.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }

        return dialog
    }
}
