/*
 * Shows calendar layouts as thumbnails and tracks which one was tapped. A tap stores the row's
 * position, passes the calendar to onItemClicked and redraws every row, so that onBind can
 * highlight the match. onBind picks one of four image slots from the orientation and image
 * position, hides the other slots, and loads the layout image into the chosen slot with Glide.
 */
package com.ralletia.android.printer.ui.print.calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.modules.RestModule
import com.ralletia.android.printer.data.models.CalendarObj
import com.ralletia.android.printer.databinding.ItemCalendarBinding
import com.bumptech.glide.Glide

class CalendarAdapter(
    private val calendars: List<CalendarObj>
) : RecyclerView.Adapter<CalendarAdapter.ItemCalendarViewHolder>() {
    /**
     * Set by the owner after construction. The default does nothing, so until it is replaced a tap
     * only moves the highlight.
     */
    internal var onItemClicked: (item: CalendarObj) -> Unit = {}

    /**
     * -1 matches no layout position, so no row is highlighted until a tap, or after
     * resetPositionSelected.
     */
    private var positionSelected = -1

    override fun getItemCount() = calendars.size

    override fun onBindViewHolder(holder: ItemCalendarViewHolder, position: Int) {
        holder.onBind(calendars[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCalendarViewHolder {
        val binding = ItemCalendarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemCalendarViewHolder(binding)
    }

    internal fun resetPositionSelected() {
        positionSelected = -1
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ItemCalendarViewHolder(val binding: ItemCalendarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                positionSelected = layoutPosition
                onItemClicked.invoke(calendars[layoutPosition])
                // The previous position is not kept, so a full refresh is how the old row loses
                // its highlight and the new row gains it.
                notifyDataSetChanged()
            }
        }

        private fun loadImage(url: String?, view: ImageView) {
            // The url is appended directly to the host string returned by RestModule.mediaHost.
            Glide.with(itemView.context)
                .load(RestModule.mediaHost("https://calendar-images.example") + url)
                .into(view)
        }

        fun onBind(calendar: CalendarObj) {
            // The selection state is recomputed on every bind because a recycled holder keeps the
            // look of the row it showed before.
            binding.viewRoot.isSelected = positionSelected == layoutPosition
            val src = calendar.layoutImage.src
            var imgCalendar: ImageView

            // Any orientation other than landscape, including unknown values, takes the portrait
            // branch. Likewise, any position other than top or left falls to bottom or right. For
            // example, orientation "portrait" with position "top" shows the right-hand slot.
            if (calendar.orientation == CalendarActivity.ORIENTATION_LANDSCAPE) {
                binding.viewPortraitLeft.makeViewGone()
                binding.viewPortraitRight.makeViewGone()

                if (calendar.imagePosition == CalendarActivity.IMAGE_POSITION_TOP) {
                    binding.viewLandscapeBottom.makeViewGone()
                    binding.viewLandscapeTop.makeViewVisible()
                    imgCalendar = binding.imgCalendarTop
                } else {
                    binding.viewLandscapeTop.makeViewGone()
                    binding.viewLandscapeBottom.makeViewVisible()
                    imgCalendar = binding.imgCalendarBottom
                }
            } else {
                binding.viewLandscapeTop.makeViewGone()
                binding.viewLandscapeBottom.makeViewGone()

                if (calendar.imagePosition == CalendarActivity.IMAGE_POSITION_LEFT) {
                    binding.viewPortraitRight.makeViewGone()
                    binding.viewPortraitLeft.makeViewVisible()
                    imgCalendar = binding.imgCalendarLeft
                } else {
                    binding.viewPortraitLeft.makeViewGone()
                    binding.viewPortraitRight.makeViewVisible()
                    imgCalendar = binding.imgCalendarRight
                }
            }

            loadImage(src, imgCalendar)
        }
    }
}
