/*
 * Binds a list of Document items into two-column RecyclerView cards, each showing a Glide-loaded
 * bitmap, name, formatted date and a selection overlay. Each holder computes its size once from
 * the screen width when created and reuses that height on every bind. Taps go to onItemClicked as
 * adapter positions.
 */
package com.ralletia.android.printer.ui.scan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.convertTimeLongToString
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Document
import com.ralletia.android.printer.databinding.ItemRecyclerViewDocumentBinding
import com.bumptech.glide.Glide

class DocumentAdapter(
    private val documents: List<Document>
) : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    /**
     * Receives the tapped position. The holder reads this property at click time, so assigning it
     * after holders exist still takes effect. It does nothing by default.
     */
    internal var onItemClicked: (Int) -> Unit = {}

    override fun getItemCount(): Int = documents.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.onBind(documents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding: ItemRecyclerViewDocumentBinding =
            ItemRecyclerViewDocumentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return DocumentViewHolder(binding)
    }

    inner class DocumentViewHolder(
        val binding: ItemRecyclerViewDocumentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var width: Int = 0
        private var height: Int = 0

        init {
            val widthSpacing = itemView.context.resources.getDimension(R.dimen.margin_20)
            // The cell width is two columns with three gaps: for a 1080 px screen and 20 px
            // spacing, (1080 - 60) / 2 gives 510.
            width = ((itemView.context.getWidthScreen() - 3.times(widthSpacing)) / 2).toInt()
            // Keeps a 162:216 width-to-height ratio in integer math, so 510 becomes 680.
            height = width.times(216).div(162)

            itemView.onClickWithAvoidRapidAction {
                onItemClicked(layoutPosition)
            }
        }

        fun onBind(document: Document) {
            binding.apply {
                imgDocument.layoutParams.height = height
                viewSelected.layoutParams.height = height
                viewSelected.layoutParams.height = height

                Glide.with(root.context)
                    .load(document.bitmap)
                    .into(imgDocument)

                tvName.text = document.name

                tvDate.text = document.date.convertTimeLongToString("d MMM yyyy")

                // Both the check icon and the overlay follow isSelected on every bind, so a
                // recycled holder never keeps a stale selection.
                imgSelected.visibility = if (document.isSelected) View.VISIBLE else View.GONE

                viewSelected.visibility = if (document.isSelected) View.VISIBLE else View.GONE
            }
        }

    }
}
