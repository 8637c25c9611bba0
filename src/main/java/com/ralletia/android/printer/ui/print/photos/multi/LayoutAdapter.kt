/*
 * Shows a fixed list of layout choices as square tiles and tracks a single selected position. A
 * tap on a tile other than the selected one redraws the old tile and reports the new position
 * through onItemClicked. Assigning positionSelected redraws the new tile, and onBind draws the
 * selected or unselected checkbox by comparing positionSelected with the tile's position.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.LayoutItem
import com.ralletia.android.printer.databinding.ItemPhotoLayoutBinding

class LayoutAdapter(private val layouts: List<LayoutItem>) :
    RecyclerView.Adapter<LayoutAdapter.LayoutItemViewHolder>() {

    internal var onItemClicked: (Int) -> Unit = {}
    /**
     * A value of -1 means no tile is selected. The setter redraws only the new position, because
     * the click handler has already redrawn the old one before the callback runs.
     */
    internal var positionSelected: Int = -1
        set(value) {
            field = value
            notifyItemChanged(value)
        }

    override fun getItemCount(): Int {
        return layouts.size
    }

    override fun onBindViewHolder(holder: LayoutItemViewHolder, position: Int) {
        holder.onBind(layouts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutItemViewHolder {
        val binding = ItemPhotoLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LayoutItemViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class LayoutItemViewHolder(val binding: ItemPhotoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private var width: Int = 0
        private var height: Int = 0

        init {
            val space: Float = itemView.context.resources.getDimension(R.dimen.margin_15)
            // Sized for two columns with three gaps of one space each: with a 1080px screen and a
            // 45px space, (1080 - 135) / 2 = 472.5, which is truncated to 472. The height is set
            // to the same value, so the tiles are square.
            width = ((itemView.context.getWidthScreen() - 3*space) / 2).toInt()
            height = width

            itemView.onClickWithAvoidRapidAction {
                // Tapping the tile that is already selected does nothing.
                if (positionSelected != adapterPosition) {
                    notifyItemChanged(positionSelected)
                    onItemClicked(adapterPosition)
                }
            }
        }

        fun onBind(layoutItem: LayoutItem) {
            itemView.layoutParams.width = width
            itemView.layoutParams.height = height
            binding.imgLayout.setImageResource(layoutItem.backgroundResourceId)
            if (positionSelected == adapterPosition) {
                binding.imgLayout.isSelected = true
                binding.imgChecked.setImageResource(R.drawable.ic_checkbox_selected)
            } else {
                binding.imgLayout.isSelected = false
                binding.imgChecked.setImageResource(R.drawable.ic_checkbox_un_selected)
            }
        }
    }
}
