/*
 * Base bottom sheet dialog fragment that shows its sheet expanded at the screen height minus the
 * status bar, with dragging turned off. onCreateDialog registers a show listener that calls
 * setupFullHeight, so the sizing happens once the dialog is on screen and its sheet view exists.
 */
package com.ralletia.android.printer.ui.base

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.ralletia.android.printer.arch.extensions.getHeightScreen
import com.ralletia.android.printer.arch.extensions.getStatusBarHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseBottomSheetFullScreenDialogFragment : Hilt_BaseBottomSheetFullScreenDialogFragment() {

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // Returns with no change if the fragment is not attached to an activity.
        val activity = activity ?: return

        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams

            // Example: a screen height of 2400 with an 80 status bar gives a sheet height of 2320.
            val windowHeight = activity.getHeightScreen() - activity.getStatusBarHeight()
            if (layoutParams != null) {
                layoutParams.height = windowHeight
                bottomSheet.layoutParams = layoutParams
            }
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // With dragging disabled, the user cannot swipe the sheet down to collapse or close
            // it.
            sheetBehavior.isDraggable = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            setupFullHeight(dialog)
        }

        return dialog
    }
}
