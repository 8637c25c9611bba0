package com.ralletia.android.printer.ui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ralletia.android.printer.R

object DialogHelper {

    fun showConfirmDeleteDialog(context: Context, onOkClicked: () -> Unit = {}) {
        val builder = AlertDialog.Builder(context)
        builder.a.apply {
            f = context.getString(R.string.confirm_delete)
            k = false
            g = context.getString(R.string.yes)
            // The dialog is cancelled before onOkClicked runs, so the callback always runs with
            // the dialog already closed.
            h = DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
                onOkClicked.invoke()
            }
            i = context.getString(R.string.no)
            j = DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            }
        }

        val alert = builder.create()
        // Tinting waits for the show event, since the dialog's views are created only by then.
        alert.setOnShowListener {
            // Tint the dialog's text views with the primary colour
            val controller = alert.B
            controller.h.setTextColor(context.getColor(R.color.colorPrimary))
            controller.l.setTextColor(context.getColor(R.color.colorPrimary))
        }
        alert.show()
    }
}
