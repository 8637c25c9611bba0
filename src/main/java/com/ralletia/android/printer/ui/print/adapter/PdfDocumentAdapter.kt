/*
 * Feeds an existing PDF file at pathName to the Android print framework. onLayout reports a single
 * document with an unknown page count, onWrite copies the file bytes into the print destination,
 * and onFinish runs the caller's onFinished callback. The framework calls these in the order
 * start, layout (possibly more than once), write, then finish.
 */
package com.ralletia.android.printer.ui.print.adapter

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileOutputStream

class PdfDocumentAdapter(
    private val pathName: String,
    private val onFinished: () -> Unit
) :
    PrintDocumentAdapter() {

    companion object {
        private const val TAG = "PdfDocumentAdapter"
    }

    override fun onFinish() {
        super.onFinish()
        // The framework calls onFinish when the print job ends, so onFinished lets the caller
        // clean up after it.
        onFinished.invoke()
    }

    override fun onLayout(
        oldPrintAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        bundle: Bundle
    ) {
        try {
            // A layout cancelled before it starts must report onLayoutCancelled and stop.
            if (cancellationSignal != null) {
                if (cancellationSignal.isCanceled) {
                    callback.onLayoutCancelled()
                    return
                }
            }
            // The name is what the print service shows; the page count stays unknown because the
            // PDF is never parsed.
            val builder = PrintDocumentInfo.Builder("print_output.pdf")
            builder.apply {
                setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            }.build()

            // On the first layout the old attributes are null, so layoutChanged is true and the
            // framework requests a write.
            val layoutChanged = newAttributes != oldPrintAttributes
            callback.onLayoutFinished(builder.build(), layoutChanged)
        } catch (ex: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
    }

    // Copies the PDF file into the print destination.
    override fun onWrite(
        pageRanges: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        try {
            // The whole file is copied whatever pageRanges asks for, which is why ALL_PAGES is
            // reported; use closes both streams even when copying throws.
            File(pathName).inputStream().use { input ->
                FileOutputStream(destination.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
            if (cancellationSignal != null && cancellationSignal.isCanceled) {
                callback.onWriteCancelled()
                return
            }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (ex: Exception) {
            // Any error, such as a missing file, fails the write with the exception's message.
            callback.onWriteFailed(ex.message)
        }
    }
}
