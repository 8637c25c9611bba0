/*
 * Shows a group's members in a RecyclerView, one inflated ItemMemberBinding row per Member, and
 * reports taps on a row's remove button by position through onRemoveMemberClicked. Each bound row
 * reads this device's ANDROID_ID and compares it with the member's and the group's deviceId to
 * pick the label and whether the remove button shows.
 */
package com.ralletia.android.printer.ui.share.detail.member

import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Group
import com.ralletia.android.printer.data.models.Member
import com.ralletia.android.printer.databinding.ItemMemberBinding

class MemberAdapter(private val members: List<Member>, private val group: Group?) :
    RecyclerView.Adapter<MemberAdapter.MemberItemViewHolder>() {
    inner class MemberItemViewHolder(private val binding: ItemMemberBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvRemove.onClickWithAvoidRapidAction {
                // adapterPosition is read when the click happens rather than captured at bind
                // time, so the index matches whichever member the recycled holder now shows.
                onRemoveMemberClicked(adapterPosition)
            }
        }

        fun onBind(data: Member) {
            // This ID is the device identity that both comparisons below use.
            val androidId = Settings.Secure.getString(
                itemView.context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            binding.tvName.text = if (data.deviceId == androidId) "Me" else data.name
            binding.tvEmail.text = data.email
            // Only the group owner's device may remove members
            if (group?.deviceId == androidId) {
                binding.tvRemove.makeViewVisible()
            } else {
                // Both branches set visibility because holders are reused. A null group makes the
                // safe call yield null, which does not equal a non-null ANDROID_ID, so the button
                // is hidden.
                binding.tvRemove.makeViewGone()
            }
        }
    }

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: MemberItemViewHolder, position: Int) {
        holder.onBind(members[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberItemViewHolder {
        val binding = ItemMemberBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return MemberItemViewHolder(binding)
    }

    /**
     * Defaults to a no-op, so remove taps do nothing until the owner assigns a handler.
     */
    internal var onRemoveMemberClicked: (index: Int) -> Unit = {}
}
