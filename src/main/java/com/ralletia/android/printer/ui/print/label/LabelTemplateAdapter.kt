/*
 * Lists label templates and keeps a single selection, marked with a checked icon. The selected
 * index is shared by all view holders through positionSelected. A tap on a row stores that row's
 * position, rebinds every row so only one shows as checked, then reports the position through
 * onItemClicked. The callback defaults to a no-op until the owner replaces it.
 */
package com.ralletia.android.printer.ui.print.label

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.data.models.Label
import com.ralletia.android.printer.databinding.ItemLabelTemplateBinding

class LabelTemplateAdapter(
    private val templates: List<Label>
) : RecyclerView.Adapter<LabelTemplateAdapter.ItemTopicViewHolder>() {

    internal var onItemClicked: (position: Int) -> Unit = {}
    /**
     * -1 matches no row, so every row shows the unchecked icon until the first tap.
     */
    private var positionSelected: Int = -1

    override fun getItemCount(): Int = templates.size

    override fun onBindViewHolder(holder: ItemTopicViewHolder, position: Int) {
        holder.onBind(templates[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTopicViewHolder {
        val itemBinding =
            ItemLabelTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTopicViewHolder(itemBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ItemTopicViewHolder(
        val binding: ItemLabelTemplateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is stored before notifyDataSetChanged, so the rebind moves the check
            // mark off the old row. The callback runs afterwards, with the same layoutPosition.
            itemView.setOnClickListener {
                positionSelected = layoutPosition
                notifyDataSetChanged()
                onItemClicked(layoutPosition)
            }
        }

        /**
         * The check icon depends on comparing the shared selection with this holder's current
         * layoutPosition, not with the label itself.
         */
        fun onBind(label: Label) {
            binding.apply {
                imgLabel.setImageResource(label.labelResource)
                tvTitle.text = label.title
                tvDescription.text = label.description
                imgStatus.setImageResource(
                    if (positionSelected == layoutPosition)
                        R.drawable.ic_checked_blue
                    else
                        R.drawable.ic_un_check_gray
                )
            }
        }
    }
}
