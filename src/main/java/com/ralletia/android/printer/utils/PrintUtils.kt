package com.ralletia.android.printer.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.print.PrintHelper
import com.ralletia.android.printer.ui.print.adapter.PdfDocumentAdapter
import java.io.File

object PrintUtils {

    /**
     * Hands the PDF at path to the system print dialog, on the main thread whatever thread calls.
     * onFinished runs when the print session ends.
     */
    fun printPdfFile(context: Context, path: String, onFinished: () -> Unit = {}) {
        onMainThread {
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            printManager.print(
                File(path).name,
                PdfDocumentAdapter(path, onFinished),
                PrintAttributes.Builder().build()
            )
        }
    }

    /**
     * Prints the bitmap, fitted to the page, through the system print dialog; onFinished runs when
     * the print session ends.
     */
    fun doPhotoPrint(context: Context, bitmap: Bitmap, onFinished: () -> Unit = {}) {
        onMainThread {
            PrintHelper(context).apply {
                scaleMode = PrintHelper.SCALE_MODE_FIT
            }.printBitmap("photo_${System.currentTimeMillis()}", bitmap) { onFinished() }
        }
    }

    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
