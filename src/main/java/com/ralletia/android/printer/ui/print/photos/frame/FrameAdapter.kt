/*
 * Shows a list of frame drawables sized from the screen width, with a checkbox marking the row
 * whose position equals positionSelected. Clicking an unselected row redraws the previously
 * selected row and reports the new position through onItemClicked. A row only shows as checked
 * once something assigns positionSelected, whose setter redraws that row.
 */
package com.ralletia.android.printer.ui.print.photos.frame

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.databinding.ItemFrameBinding

class FrameAdapter(private val frames: List<Int>) : RecyclerView.Adapter<FrameAdapter.FrameItemViewHolder>() {

    internal var onItemClicked = { _: Int -> }
    /**
     * -1 means nothing is selected, because no row position matches it.
     */
    internal var positionSelected: Int = -1
        set(value) {
            field = value
            notifyItemChanged(value)
        }

    override fun getItemCount(): Int {
        return frames.size
    }

    override fun onBindViewHolder(holder: FrameItemViewHolder, position: Int) {
        holder.onBind(frames[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameItemViewHolder {
        val binding = ItemFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FrameItemViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class FrameItemViewHolder(val binding: ItemFrameBinding) : RecyclerView.ViewHolder(binding.root) {
        private var width: Int = 0
        private var height: Int = 0

        init {
            val margin = itemView.context.resources.getDimension(R.dimen.margin_15)
            // Width is half of the screen width minus three margins. For example, a 1080 px screen
            // with a 45 px margin gives (1080-135)/2 = 472 px wide, and 472*229/162 = 667 px tall
            // after integer truncation.
            width = ((itemView.context.getWidthScreen() - 3 * margin) / 2).toInt()
            height = width * 229 / 162
            itemView.onClickWithAvoidRapidAction {
                // Clicking the row that is already selected does nothing.
                if (positionSelected != adapterPosition){
                    notifyItemChanged(positionSelected)
                    onItemClicked(adapterPosition)
                }
            }
        }

        fun onBind(frameRes: Int) {
            itemView.layoutParams.width = width
            itemView.layoutParams.height = height
            binding.imgFrame.setImageResource(frameRes)
            binding.imgChecked.setImageResource(if (positionSelected == adapterPosition) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_un_selected)
        }
    }
}
