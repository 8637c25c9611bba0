package com.ralletia.android.printer.ui.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralletia.android.printer.R

/**
 * The loading spinner shown over a screen while a request runs. It can't be cancelled by the
 * user; a show while it is showing, or a dismiss while it is hidden, does nothing.
 */
class CustomProgressDialog : DialogFragment(R.layout.custom_progress_dialog) {

    private var isShowing = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing) return
        isShowing = true
        super.show(manager, tag)
    }

    override fun dismissAllowingStateLoss() {
        if (!isShowing) return
        isShowing = false
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(): CustomProgressDialog = CustomProgressDialog()
    }
}
