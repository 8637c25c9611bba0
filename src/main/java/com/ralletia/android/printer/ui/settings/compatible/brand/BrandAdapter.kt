/*
 * Shows a fixed list of Brand entries in a RecyclerView, one row per entry with its name. Rows are
 * inflated in onCreateViewHolder and filled by position in onBindViewHolder, and each holder
 * reports taps through the adapter's shared onItemClicked callback.
 */
package com.ralletia.android.printer.ui.settings.compatible.brand

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Brand
import com.ralletia.android.printer.databinding.ItemBrandBinding

class BrandAdapter(private val printers: List<Brand>) :
    RecyclerView.Adapter<BrandAdapter.BrandItemViewHolder>() {

    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler that receives the
     * tapped row's position.
     */
    internal var onItemClicked: (Int) -> Unit = {}

    inner class BrandItemViewHolder(
        private val binding: ItemBrandBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Registered once per holder; layoutPosition is read at tap time, so a recycled holder
            // reports its current row.
            binding.root.onClickWithAvoidRapidAction { onItemClicked(layoutPosition) }
        }

        fun onBind(printer: Brand) {
            with(binding) {
                tvName.text = printer.name
            }

        }


    }

    override fun getItemCount(): Int {
        return printers.size
    }

    override fun onBindViewHolder(holder: BrandItemViewHolder, position: Int) {
        holder.onBind(printers[position])
    }

    /**
     * Passes false for attachToParent because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandItemViewHolder {
        return BrandItemViewHolder(
            ItemBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
