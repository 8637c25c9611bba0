/*
 * Binds a list of DocumentItem entries into cards in a RecyclerView, each with a thumbnail, a file
 * name and a delete button. PDFs get their first page rendered into a bitmap sized from dimension
 * resources, which Glide then shows. Other items are loaded by Glide straight from their uri. Taps
 * on a card or on its delete label go to the host through two replaceable callbacks that receive
 * the adapter position.
 */
package com.ralletia.android.printer.ui.fax.documents

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.DocumentItem
import com.ralletia.android.printer.databinding.ItemDocumentBinding
import com.ralletia.android.printer.utils.FilePathUtils
import com.bumptech.glide.Glide
import java.io.File

class DocumentAdapter(private val files: List<DocumentItem>) :
    RecyclerView.Adapter<DocumentAdapter.DocumentItemViewHolder>() {

    /**
     * These default to no-ops until the host assigns them. The position passed in can be
     * RecyclerView.NO_POSITION (-1) while a layout change is pending.
     */
    internal var onItemClicked = { i: Int -> }
    internal var onDeleteClicked = { i: Int -> }

    inner class DocumentItemViewHolder(
        private val view: ItemDocumentBinding,
    ) : RecyclerView.ViewHolder(view.root) {

        /**
         * These are read once per holder, and they set the pixel size of the bitmap that a PDF's
         * first page is rendered into.
         */
        var width = 0
        var height = 0


        init {
            width = itemView.context.resources.getDimension(R.dimen.document_item_width).toInt()
            height = itemView.context.resources.getDimension(R.dimen.document_item_height).toInt()

            itemView.onClickWithAvoidRapidAction {
                onItemClicked.invoke(adapterPosition)
            }

            view.tvDelete.onClickWithAvoidRapidAction {
                onDeleteClicked.invoke(adapterPosition)
            }
        }

        fun onBind(item: DocumentItem) {
            if (item.isPdfFile) {
                // A thumbnail is only set when the uri resolves to a file path. For a PDF, a null
                // bitmap comes back if rendering fails.
                val filePDF = FilePathUtils.getPath(itemView.context, item.uri)
                if (filePDF != null) {
                    val fileName = File(filePDF)
                    val image = generateImageFromPdf(fileName, width, height)
                    Glide.with(itemView.context).load(image).into(view.imgThumb)
                }

            } else {
                Glide.with(itemView.context).load(item.uri).into(view.imgThumb)
            }
            // The path is resolved a second time here for the label. When it is null, the label
            // keeps whatever text it already had.
            val filePayMent = FilePathUtils.getPath(itemView.context, item.uri)
            if(filePayMent != null){
                val pathTemplate = File(filePayMent)
                view.tvFileName.text = pathTemplate.name
            }
        }

    }

    override fun onBindViewHolder(holder: DocumentItemViewHolder, position: Int) {
        holder.onBind(files[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DocumentItemViewHolder = DocumentItemViewHolder(
        ItemDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


    override fun getItemCount(): Int = files.size

    /**
     * Renders page 0 into an ARGB_8888 bitmap of exactly width by height. For example, 200 by 260
     * takes 200 * 260 * 4 = 208,000 bytes.
     */
    private fun generateImageFromPdf(
        pdfFile: File,
        width: Int,
        height: Int,
    ): Bitmap? {
        return try {
            // Each use closes on the way out, the page before the renderer, because the renderer
            // allows only one open page at a time.
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { fileDescriptor ->
                PdfRenderer(fileDescriptor).use { pdfRenderer ->
                    pdfRenderer.openPage(0).use { page ->
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        // With no clip and no transform given, the page is scaled to fill the
                        // whole bitmap.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // The bitmap is returned through all three use blocks and stays usable
                        // after the page and renderer close.
                        bitmap
                    }
                }
            }

        } catch (e: Exception) {
            // Any failure becomes null, such as an unreadable file, a corrupt PDF, or one with no
            // page 0.
            null
        }
    }
}
