/*
 * Binds a fixed list of ShareGroupData to share-group rows and reports taps through onItemClicked
 * as the row's adapter position. Each view holder registers its click handler once, when it is
 * created. onBind then fills the name, the member-count description and the notification badge
 * from the item at that position. The list is only read, so the rows show just the items passed to
 * the constructor.
 */
package com.ralletia.android.printer.ui.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.network.response.ShareGroupData
import com.ralletia.android.printer.databinding.ItemShareGroupBinding

class ShareGroupAdapter(private val groups: List<ShareGroupData>) :
    RecyclerView.Adapter<ShareGroupAdapter.ShareGroupItemViewHolder>() {

    /**
     * The default does nothing; the host replaces it to receive the tapped position, which can be
     * RecyclerView.NO_POSITION while the layout is changing.
     */
    internal var onItemClicked: (Int) -> Unit = {}

    inner class ShareGroupItemViewHolder(private val binding: ItemShareGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.onClickWithAvoidRapidAction {
                onItemClicked(adapterPosition)
            }
        }

        fun onBind(item: ShareGroupData) {
            // Name and description come from shareGroup and are cleared when it is absent.
            item.shareGroup?.let { group ->
                binding.apply {
                    tvGroupName.text = group.name
                    tvGroupDescription.text =
                        itemView.context.getString(
                            R.string.my_group_description,
                            group.totalMembers
                        )
                }
            } ?: binding.apply {
                tvGroupName.text = null
                tvGroupDescription.text = null
            }
            // The badge shows only when hasShowNotification is exactly true; both null and false
            // hide it.
            binding.viewNotification.isGone = item.hasShowNotification != true
        }
    }

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(holder: ShareGroupItemViewHolder, position: Int) {
        holder.onBind(groups[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareGroupItemViewHolder {
        return ShareGroupItemViewHolder(
            ItemShareGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
