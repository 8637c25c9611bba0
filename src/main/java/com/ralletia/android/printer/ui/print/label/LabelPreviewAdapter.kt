/*
 * Feeds a RecyclerView with totalCount identical preview cells. Each cell shows the same bitmap at
 * a height computed once per view holder from the screen size. Every position binds the same way,
 * so position is unused, and a null bitmap leaves the image empty.
 */
package com.ralletia.android.printer.ui.print.label

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getHeightScreen
import com.ralletia.android.printer.arch.extensions.getStatusBarHeight
import com.ralletia.android.printer.databinding.ItemLabelPreviewBinding

class LabelPreviewAdapter(
    private val totalCount: Int,
    private val totalColumn: Int,
    private val bitmap: Bitmap?
) : RecyclerView.Adapter<LabelPreviewAdapter.ItemTopicViewHolder>() {

    override fun getItemCount(): Int {
        return totalCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTopicViewHolder {
        val binding =
            ItemLabelPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemTopicViewHolder, position: Int) {
        holder.onBind()
    }

    inner class ItemTopicViewHolder(val binding: ItemLabelPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var heightItem = 0

        /**
         * This runs once per created holder, so recycled holders keep the height they computed.
         * Example: screen 1920, toolbar 168, status bar 72, button 144, small margin 30 and three
         * large margins of 60, with two columns, gives (1920-168-72-144-30-180)/2 = 663 px. toInt
         * truncates any fraction.
         */
        init {
            val marginSmall = itemView.context.resources.getDimension(R.dimen.margin_20)
            val marginPaddingSmaller = itemView.context.resources.getDimension(R.dimen.margin_10)

            val heightScreen = itemView.context.getHeightScreen()
            val statusBarHeight = itemView.context.getStatusBarHeight()
            val heightToolbar = itemView.context.resources.getDimension(R.dimen.height_toolbar)
            val buttonNavigation = itemView.context.resources.getDimension(R.dimen.height_button)

            // Screen height left after toolbar, status bar, button and margins, shared among totalColumn items
            heightItem =
                ((heightScreen - heightToolbar - statusBarHeight - buttonNavigation - marginPaddingSmaller - (3 * marginSmall)) / totalColumn).toInt()
        }

        fun onBind() {
            binding.apply {
                // Only the height is overridden; the width comes from the item layout.
                viewRoot.layoutParams.height = heightItem
                imgItem.setImageBitmap(bitmap)
            }
        }
    }
}
