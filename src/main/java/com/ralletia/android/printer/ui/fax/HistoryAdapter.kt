/*
 * Binds a list of Fax records to RecyclerView rows showing thumbnail, receiver number, page count,
 * creation date, a status icon and, for scheduled faxes, the send time. The adapter creates one
 * FaxItemViewHolder per row from ItemFaxBinding and calls its onBind with the fax at that
 * position. Row clicks report the position through onItemClicked, which the owner assigns.
 */
package com.ralletia.android.printer.ui.fax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.formatDate
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.modules.RestModule
import com.ralletia.android.printer.data.models.Fax
import com.ralletia.android.printer.databinding.ItemFaxBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class HistoryAdapter(private val faxs: List<Fax>) :
    RecyclerView.Adapter<HistoryAdapter.FaxItemViewHolder>() {

    /**
     * Starts as a no-op; holders read this property at click time, so assigning it after rows
     * exist still takes effect.
     */
    internal var onItemClicked: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return faxs.size
    }

    override fun onBindViewHolder(holder: FaxItemViewHolder, position: Int) {
        holder.onBind(faxs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaxItemViewHolder {
        val binding = ItemFaxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FaxItemViewHolder(binding)
    }

    inner class FaxItemViewHolder(private val view: ItemFaxBinding) :
        RecyclerView.ViewHolder(view.root) {

        init {
            itemView.onClickWithAvoidRapidAction {
                // adapterPosition can be RecyclerView.NO_POSITION while the row is being removed,
                // and that value is passed on unchanged.
                onItemClicked(adapterPosition)
            }
        }

        fun onBind(fax: Fax) {
            // Thumbnail
            Glide.with(itemView.context)
                .load(RestModule.mediaHost("https://files.example") + fax.thumbnail)
                .apply(RequestOptions().centerCrop())
                .into(view.imgThumbnail)

            // Phone number
            view.tvPhoneNumber.text = fax.receiver

            // Pages
            var pages = if (fax.numberOfPages <= 1) {
                "${fax.numberOfPages} page"
            } else {
                "${fax.numberOfPages} pages"
            }
            // Counts of one or less use the singular: 0 gives "0 page", 1 gives "1 page", 3 gives
            // "3 pages".
            view.tvPage.text = pages

            // Date
            view.tvDate.text = fax.createdAt?.let {
                // Reformats the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' timestamp to month/day/year; a null
                // createdAt makes let yield null, which clears any date left from a reused row.
                it.formatDate(dateFormatOld = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateFormatNew = "MM/dd/yyyy")
            }

            // Status
            view.imgStatus.setImageResource(
                when (fax.status) {
                    // Any status other than the three FaxType values, including null, shows the
                    // failed icon.
                    FaxType.PROCESSING.value -> R.drawable.ic_sending
                    FaxType.DELIVERED.value -> R.drawable.ic_delivered
                    FaxType.SCHEDULED.value -> R.drawable.ic_scheduled
                    else -> R.drawable.ic_failed
                }
            )

            // Timer
            if (fax.status == FaxType.SCHEDULED.value && fax.timer != null) {
                val date = fax.timer.formatDate(
                    dateFormatOld = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateFormatNew = "MMM dd, yyyy"
                )
                val time = fax.timer.formatDate(
                    dateFormatOld = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    dateFormatNew = "hh:mm aa"
                )
                view.tvSchedule.visibility = View.VISIBLE
                view.tvSchedule.text =
                    itemView.context.getString(R.string.schedule, date, time)
            } else {
                view.tvSchedule.visibility = View.GONE
            }
        }
    }
}
