/*
 * Shows an explanatory dialog from a fixed layout and closes it on any of three taps: the root
 * view, the close icon or the OK button. It keeps no state and reads no arguments, so newInstance
 * is only a plain constructor call.
 */
package com.ralletia.android.printer.ui.share.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowItWorkDialogFragment : Hilt_HowItWorkDialogFragment() {

    companion object {
        fun newInstance(): HowItWorkDialogFragment {
            return HowItWorkDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_how_it_work, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // click
        val viewRoot = view.findViewById<ConstraintLayout>(R.id.viewRoot)
        // The root view dismisses as well, so a tap anywhere on the root layout closes the dialog;
        // every handler here goes through onClickWithAvoidRapidAction rather than a plain click
        // listener.
        viewRoot.onClickWithAvoidRapidAction {
            dismiss()
        }

        // click
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        imgClose.onClickWithAvoidRapidAction {
            dismiss()
        }

        // click
        val btnOK = view.findViewById<Button>(R.id.btnOK)
        btnOK.onClickWithAvoidRapidAction {
            dismiss()
        }
    }

}
