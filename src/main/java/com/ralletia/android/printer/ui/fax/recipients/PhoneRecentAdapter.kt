/*
 * Shows a fixed list of phones as rows that read code plus number, and reports taps by position.
 * The list is taken once in the constructor, so showing a new list needs a new adapter. The host
 * sets onItemClicked, and each row's click listener reads it at tap time, so assigning it after
 * rows exist still works.
 */
package com.ralletia.android.printer.ui.fax.recipients

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Phone
import com.ralletia.android.printer.databinding.ItemRecentBinding

class PhoneRecentAdapter(
    private val phones: List<Phone>
) : RecyclerView.Adapter<PhoneRecentAdapter.PhoneRecentItemViewHolder>() {
    internal var onItemClicked: (Int) -> Unit = {}
    override fun getItemCount(): Int {
        return phones.size
    }

    override fun onBindViewHolder(holder: PhoneRecentItemViewHolder, position: Int) {
        holder.onBind(phones[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneRecentItemViewHolder {
        val view =
            ItemRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhoneRecentItemViewHolder(view)
    }

    inner class PhoneRecentItemViewHolder(private val view: ItemRecentBinding) :
        RecyclerView.ViewHolder(view.root) {
        init {
            itemView.onClickWithAvoidRapidAction {
                // The position is read when the tap happens rather than captured in onBind, so it
                // follows the holder when it is rebound to another row.
                onItemClicked(adapterPosition)
            }
        }

        fun onBind(phone: Phone) {
            view.tvPhoneNumber.text =
                itemView.context.getString(R.string.phone_recent, phone.code, phone.phoneNumber)
        }
    }
}
