/*
 * Shows a confirmation dialog in which the root view and the cancel button close it without doing
 * anything else. The OK button first calls eventActionConfirmed on the parent MemberFragment and
 * then closes. That call is skipped silently unless the dialog is a child of a MemberFragment.
 */
package com.ralletia.android.printer.ui.share

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.ui.share.detail.member.MemberFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDialogFragment : Hilt_ConfirmDialogFragment() {

    companion object {
        fun newInstance(): ConfirmDialogFragment {
            return ConfirmDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the root view closes the dialog without confirming.
        view.findViewById<View>(R.id.viewRoot).onClickWithAvoidRapidAction {
            dismiss()
        }

        view.findViewById<View>(R.id.btnCancel).onClickWithAvoidRapidAction {
            dismiss()
        }

        view.findViewById<View>(R.id.btnOk).onClickWithAvoidRapidAction {
            (parentFragment as? MemberFragment)?.eventActionConfirmed()
            dismiss()
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Keeps the soft keyboard visible while the dialog window has focus. Nothing is set while
        // the window is still null.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
