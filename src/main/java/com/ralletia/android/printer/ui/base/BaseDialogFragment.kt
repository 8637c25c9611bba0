/*
 * Builds a title-less dialog with a transparent window background that cannot be cancelled, and on
 * every start sets its width from the screen width.
 */
package com.ralletia.android.printer.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.annotation.LayoutRes
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseDialogFragment constructor(@LayoutRes val layoutId: Int) :
    Hilt_BaseDialogFragment(layoutId) {
    companion object {
        private const val WIDTH_RATIO = 0.91f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogDescription = object : Dialog(requireContext()) {}

        val window = dialogDescription.window
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            window.requestFeature(Window.FEATURE_NO_TITLE)
            // Called on the fragment, so the dialog cannot be cancelled by back press or an
            // outside touch.
            setCancelable(false)
        }

        return dialogDescription
    }

    override fun onStart() {
        super.onStart()

        val widthScreen = requireContext().getWidthScreen()

        dialog?.window?.let {
            val params = it.attributes
            // For a screen width of 1080, 1080 * 0.91 = 982.8, which truncates to 982; subtracting
            // 30 gives 952.
            params.width = (widthScreen * WIDTH_RATIO).toInt() - 30
            it.attributes = params
        }
    }
}
