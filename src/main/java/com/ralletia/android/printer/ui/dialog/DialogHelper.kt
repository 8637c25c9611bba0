/*
 * Shows a yes/no confirmation dialog for deletion and runs the given callback only when the user
 * picks yes; both buttons get the primary colour once the dialog is on screen.
 */
package com.ralletia.android.printer.ui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ralletia.android.printer.R

object DialogHelper {

    fun showConfirmDeleteDialog(context: Context, onOkClicked: () -> Unit = {}) {
        val builder = AlertDialog.Builder(context)
        builder.apply {
            setMessage(context.getString(R.string.confirm_delete))
            // Back press and outside taps cannot close it, so the dialog ends only through one of
            // its two buttons, and "no" just closes it without running the callback.
            setCancelable(false)
            setPositiveButton(context.getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
                onOkClicked.invoke()
            })
            setNegativeButton(context.getString(R.string.no),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            })
        }

        val alert = builder.create()
        // Buttons exist only once the dialog is shown, so getButton is called from the show
        // listener rather than right after create.
        alert.setOnShowListener {
            // Tint the dialog's text views with the primary colour
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.colorPrimary))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.colorPrimary))
        }
        alert.show()
    }
}
