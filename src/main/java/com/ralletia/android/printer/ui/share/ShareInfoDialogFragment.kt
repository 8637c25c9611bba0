/*
 * Shows a static share-information dialog whose only behavior is closing itself. It inflates its
 * layout, then onViewCreated wires the background, the close icon and the confirm button to
 * dismiss through a rapid-click guard.
 */
package com.ralletia.android.printer.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction

class ShareInfoDialogFragment : Hilt_ShareInfoDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_dialog_share_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewRoot = view.findViewById<ConstraintLayout>(R.id.viewRoot)
        // Touches on the root layout that no child view consumes also close the dialog.
        viewRoot.onClickWithAvoidRapidAction {
            dismiss()
        }

        val imgClose = view.findViewById<ImageView>(R.id.imgClose)

        imgClose.onClickWithAvoidRapidAction {
            dismiss()
        }

        val btnGotIt = view.findViewById<Button>(R.id.btnGotIt)

        btnGotIt.onClickWithAvoidRapidAction {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): ShareInfoDialogFragment{
            return ShareInfoDialogFragment()
        }
    }
}
