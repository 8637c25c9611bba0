/*
 * Shows a dialog inflated from fragment_dialog_how_use. Its only wired behaviour is the close
 * icon, which dismisses the dialog.
 */
package com.ralletia.android.printer.ui.print.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowUseDialogFragment : Hilt_HowUseDialogFragment() {
    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_dialog_how_use, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view with this id must be an ImageView in this layout, or the cast fails at
        // runtime.
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        imgClose.onClickWithAvoidRapidAction {
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without an arguments bundle.
         */
        fun newInstance(): HowUseDialogFragment = HowUseDialogFragment()
    }
}
