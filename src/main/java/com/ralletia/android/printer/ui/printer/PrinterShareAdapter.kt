/*
 * Lists every share group by name and adds one extra row for the default printer. Positions 0 to
 * size−1 map to groups, and the last position maps to null. A tap passes that group or null to
 * onItemClicked, so the default row is modeled as a missing group.
 */
package com.ralletia.android.printer.ui.printer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.network.response.ShareGroupData
import com.ralletia.android.printer.databinding.ItemPrinterShareBinding

class PrinterShareAdapter(private val groups: List<ShareGroupData>) :
    RecyclerView.Adapter<PrinterShareAdapter.ShareGroupItemViewHolder>() {

    /**
     * The default callback does nothing, so the owner must assign it before taps have any effect.
     */
    internal var onItemClicked: (shareGroupData: ShareGroupData?) -> Unit = {}

    override fun getItemCount(): Int {
        // The extra count is the default row: with 3 groups there are 4 rows, and position 3 is
        // the default.
        return groups.size + 1
    }

    override fun onBindViewHolder(holder: ShareGroupItemViewHolder, position: Int) {
        // getOrNull returns null for the last position, which onBind shows as the default printer.
        holder.onBind(groups.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareGroupItemViewHolder {
        return ShareGroupItemViewHolder(
            ItemPrinterShareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ShareGroupItemViewHolder(private val binding: ItemPrinterShareBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads adapterPosition at click time, so a
            // recycled holder reports its current row; NO_POSITION (−1) falls outside the range
            // and yields null.
            itemView.onClickWithAvoidRapidAction {
                onItemClicked.invoke(
                    when {
                        adapterPosition in 0 until groups.size -> groups[adapterPosition]
                        else -> null // Default printer
                    }
                )
            }
        }

        fun onBind(data: ShareGroupData?) {
            if (data == null) {
                binding.btnPrinter.text = "My default printer"
            } else {
                // When shareGroup is null, the text is not set.
                data.shareGroup?.run {
                    binding.btnPrinter.text = name
                }
            }
        }
    }
}
