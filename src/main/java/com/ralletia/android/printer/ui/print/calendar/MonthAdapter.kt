/*
 * Shows months as tappable rows in a RecyclerView, with one month highlighted. Each holder reads
 * the adapter's positionSelected when bound. A tap updates that field, reports the position
 * through onItemClicked and then rebinds every row, so the highlight moves to the tapped month.
 */
package com.ralletia.android.printer.ui.print.calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.data.models.MonthObj
import com.ralletia.android.printer.databinding.ItemCalendarMonthBinding

class MonthAdapter(private val months: List<MonthObj>) :
    RecyclerView.Adapter<MonthAdapter.ItemCalendarViewHolder>() {

    /**
     * The default does nothing, so the caller must assign this to learn which month was tapped.
     */
    internal var onItemClicked: (Int) -> Unit = {}
    /**
     * Starts at 0, so the first month is highlighted before any tap. With an empty list, no row is
     * highlighted.
     */
    private var positionSelected = 0

    @SuppressLint("NotifyDataSetChanged")
    inner class ItemCalendarViewHolder(val binding: ItemCalendarMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Remember the tapped month and redraw so the selection moves
            itemView.setOnClickListener {
                // The tapped row's layoutPosition becomes the selection.
                positionSelected = layoutPosition
                onItemClicked(layoutPosition)
                // A full refresh is needed because the previously selected row must also rebind to
                // clear its highlight.
                notifyDataSetChanged()
            }
        }

        fun onBind(calendar: MonthObj) {
            binding.tvMonth.text = calendar.month
            // The selected state is true only for the row whose position matches the stored
            // selection.
            binding.tvMonth.isSelected = positionSelected == layoutPosition
        }
    }

    override fun getItemCount(): Int = months.size

    override fun onBindViewHolder(holder: ItemCalendarViewHolder, position: Int) {
        holder.onBind(months[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemCalendarViewHolder {
        return ItemCalendarViewHolder(
            binding = ItemCalendarMonthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
