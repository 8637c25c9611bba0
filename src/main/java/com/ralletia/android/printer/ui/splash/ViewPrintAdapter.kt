/*
 * Prints a single on-screen View as a one-page PDF through the Android print framework. The
 * framework calls onLayout, which opens a PrintedPdfDocument for the chosen attributes and reports
 * one page. It then calls onWrite, which draws the view into a bitmap, scales it onto that page
 * and streams the PDF to the given descriptor. The document field carries state between the two
 * calls, and onWrite closes and clears it, so each write needs a layout before it.
 */
package com.ralletia.android.printer.ui.splash

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import android.view.View
import java.io.FileOutputStream
import java.io.IOException

class ViewPrintAdapter(
    private val context: Context,
    private val view: View
) : PrintDocumentAdapter() {
    private var document: PrintedPdfDocument? = null

    override fun onLayout(
        oldAttributes: PrintAttributes,
        newAttributes: PrintAttributes,
        signal: CancellationSignal?,
        callback: LayoutResultCallback?,
        bundle: Bundle?
    ) {
        // A document from an earlier layout pass is closed before replacement, because the new
        // attributes may change the page size.
        document?.close()
        document = PrintedPdfDocument(context, newAttributes)
        if (signal?.isCanceled == true) {
            callback?.onLayoutCancelled()
        } else {
            val info = PrintDocumentInfo.Builder("print_output.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(1)
                .build()
            // Passing true marks the layout as changed, so the framework requests a fresh write.
            callback?.onLayoutFinished(info, true)
        }
    }

    override fun onWrite(
        ranges: Array<PageRange?>?,
        descriptor: ParcelFileDescriptor?,
        signal: CancellationSignal?,
        callback: WriteResultCallback?
    ) {
        val page = document?.startPage(0)

        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val rect = Rect(0, 0, view.width, view.height)
        val pageWidth = page?.canvas?.width?.toFloat() ?: 0f
        val pageHeight = page?.canvas?.height?.toFloat() ?: 0f
        // Fit the view's bitmap into the page, keeping its aspect ratio and centring it
        val scale = minOf(pageWidth / rect.width(), pageHeight / rect.height())
        // Example: a 1000x500 view on a 600x800 page gives scale = min(0.6, 1.6) = 0.6, so the
        // image covers (0, 250) to (600, 550).
        val scaledRect = RectF(
            (pageWidth / 2) - (rect.width() * scale / 2),
            (pageHeight / 2) - (rect.height() * scale / 2),
            (pageWidth / 2) + (rect.width() * scale / 2),
            (pageHeight / 2) + (rect.height() * scale / 2)
        )

        page?.canvas?.drawBitmap(
            bitmap,
            rect,
            scaledRect,
            null
        )

        document?.finishPage(page)

        // The finally block closes and nulls the document on both success and failure, so another
        // onWrite without a new layout finds no document.
        try {
            document?.writeTo(FileOutputStream(descriptor?.fileDescriptor))
        } catch (e: IOException) {
            callback?.onWriteFailed(e.toString())
            return
        } finally {
            document?.close()
            document = null
        }

        // Reports page 0 as the only page written.
        callback?.onWriteFinished(arrayOf(PageRange(0, 0)))
    }
}
