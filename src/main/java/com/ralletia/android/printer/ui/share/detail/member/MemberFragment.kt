/*
 * Shows a group's members as a paged list and lets this device either remove a member or leave the
 * group. The group comes from the MyGroupDetailActivity host, and pages of members come from
 * MemberViewModel. Pages are gathered into one list, which is also handed to MemberAdapter, and
 * each change is followed by a notify call. Removing and leaving both open the same
 * ConfirmDialogFragment, and eventActionConfirmed picks between them by comparing the group's
 * deviceId with this device's id. Each success sets RESULT_OK on the activity.
 */
package com.ralletia.android.printer.ui.share.detail.member

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getAndroidDeviceId
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewInvisible
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Member
import com.ralletia.android.printer.data.network.request.MemberRemoveRequest
import com.ralletia.android.printer.databinding.FragmentShareMemberBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.share.ConfirmDialogFragment
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity
import com.ralletia.android.printer.ui.share.invite.InviteBaseDialogFragment
import com.ralletia.android.printer.utils.SimpleDividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class MemberFragment : Hilt_MemberFragment(R.layout.fragment_share_member) {
    private val binding: FragmentShareMemberBinding by viewBinding(FragmentShareMemberBinding::bind)
    private val memberViewModel: MemberViewModel by viewModels()
    /**
     * Set to true only when a response reports page < pages. The scroll listener clears it before
     * asking for the next page, so a second bottom scroll cannot start a second request while one
     * is in flight.
     */
    private var isLoadMore = false
    private var members = ArrayList<Member>()
    /**
     * Page numbers start at 1. Page 1 replaces the list contents, and later pages are appended to
     * it.
     */
    private var currentPage = 1

    companion object {
        fun newInstance() = MemberFragment()
    }

    /**
     * Holds the row tapped for removal until the user confirms. While it stays NO_POSITION,
     * eventRemoveMemberClicked returns at once.
     */
    private var positionRemoveMember = RecyclerView.NO_POSITION

    /**
     * No base view model is given, and memberViewModel is used directly.
     */
    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initRecyclerViews()
        requestMembers()
    }

    private fun eventConfirmAction() {
        ConfirmDialogFragment.newInstance()
            .show(childFragmentManager, "ConfirmDialogFragment")
    }

    private fun eventLeaveGroupClicked() {
        // Returns without a request when the host is not MyGroupDetailActivity or has no group.
        val group = (activity as? MyGroupDetailActivity)?.group ?: return

        memberViewModel.leaveGroup(
            groupId = group._id,
            MemberRemoveRequest(ownerDeviceId = requireActivity().getAndroidDeviceId())
        ).onSuccess {
            // Runs in GlobalScope rather than lifecycleScope because the activity finishes right
            // after. Its result is ignored.
            memberViewModel.unRegisterDeviceToken(requireActivity().getAndroidDeviceId()).onSuccess {
            }.onError {
            }.launchIn(GlobalScope)
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }.onError({
            initViews()
        }).launchIn(lifecycleScope)
    }

    private fun eventRemoveMemberClicked(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val group = (activity as? MyGroupDetailActivity)?.group ?: return
        val memberRequest = MemberRemoveRequest(ownerDeviceId = requireActivity().getAndroidDeviceId())
        // The member's deviceId is what is sent as memberId. The index is read before the request,
        // from the position captured when the row was tapped.
        val memberDeviceId = members[position].deviceId
        memberViewModel.removeMember(
            groupId = group._id,
            memberId = memberDeviceId,
            request = memberRequest
        ).onSuccess {
            // The row leaves the list only after the server reports success, and the same captured
            // position is used here.
            members.removeAt(position)
            binding.recyclerViewMembers.adapter?.notifyItemRemoved(position)
            initViews()
            // Unlike leaving, this keeps the screen open.
            activity?.setResult(Activity.RESULT_OK, Intent())
        }.onError({
            initViews()
        }).launchIn(lifecycleScope)
    }

    private fun initListener() {
        binding.btnInvite.onClickedWithShowAds("Member") {
            val group = (activity as? MyGroupDetailActivity)?.group
            InviteBaseDialogFragment.newInstance(group)
                .show(childFragmentManager, "InviteBaseDialogFragment")
        }

        // Leaving opens the same dialog as removing; eventActionConfirmed decides which one runs.
        binding.btnLeaveGroup.onClickWithAvoidRapidAction {
            eventConfirmAction()
        }

        binding.recyclerViewMembers.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list is at its bottom. Example: after
                // page 1 of 3, isLoadMore is true, so reaching the bottom sets currentPage to 2
                // and clears the flag until that response arrives.
                if (!recyclerView.canScrollVertically(1)) {
                    if (isLoadMore) {
                        isLoadMore = false
                        currentPage += 1
                        requestMembers()
                    }
                }
            }
        })
    }

    private fun initRecyclerViews() {
        val adapter = MemberAdapter(members, (activity as? MyGroupDetailActivity)?.group)
        adapter.onRemoveMemberClicked = { position ->
            positionRemoveMember = position
            eventConfirmAction()
        }
        binding.recyclerViewMembers.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        binding.recyclerViewMembers.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        binding.apply {
            // With no members loaded, the list and the count are hidden and the invite hint is
            // shown instead.
            if (members.isEmpty()) {
                tvMembers.makeViewGone()
                tvInviteDescription.makeViewVisible()
                recyclerViewMembers.makeViewGone()

                // Android N and later take the message from MemberInviteHelper, while older
                // versions parse inline HTML with the deprecated call.
                tvInviteDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    MemberInviteHelper.inviteMessage()
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml("Tap<font color=\"#00000\"><b> \"Invite\" </b></font>button to start\nsharing printer access")
                }

            } else {
                tvMembers.makeViewVisible()
                // Shows the number of members loaded so far, which can be fewer than the group
                // total while more pages remain.
                tvMembers.text = getString(R.string.members, members.size)
                tvInviteDescription.makeViewGone()
                recyclerViewMembers.makeViewVisible()
                recyclerViewMembers.adapter?.notifyDataSetChanged()

            }
        }

        val group = (activity as? MyGroupDetailActivity)?.group

        // The owner sees Invite and other members see Leave; invisible views keep their layout
        // space. A null group compares unequal, so it gets the Leave layout.
        if (group?.deviceId == requireActivity().getAndroidDeviceId()) {
            binding.btnInvite.makeViewVisible()
            binding.btnLeaveGroup.makeViewInvisible()
        } else {
            binding.btnInvite.makeViewInvisible()
            binding.btnLeaveGroup.makeViewVisible()
        }
    }

    private fun requestMembers() {
        val group = (activity as? MyGroupDetailActivity)?.group ?: return

        memberViewModel.getGroupMembers(groupId = group._id, currentPage).onSuccess {
            // A null response or null data leaves the list unchanged, but the views are still
            // refreshed.
            it?.let { response ->
                response.data?.let { members ->
                    isLoadMore = response.page < response.pages
                    if (currentPage == 1) {
                        this.members.clear()
                    }
                    this.members.addAll(members)
                }
            }
            initViews()
        }.onError({
            // Rolls back the page and restores the flag so the next bottom scroll retries the same
            // page. Example: if page 2 fails, currentPage goes back to 1 and isLoadMore becomes
            // true.
            if (currentPage > 1) {
                currentPage -= 1
                isLoadMore = true
            }
            initViews()
        }).launchIn(lifecycleScope)
    }

    /**
     * For the group owner, removes the member at positionRemoveMember; for anyone else, leaves the
     * group.
     */
    internal fun eventActionConfirmed() {
        val group = (activity as? MyGroupDetailActivity)?.group
        if (group?.deviceId == requireActivity().getAndroidDeviceId()) {
            eventRemoveMemberClicked(positionRemoveMember)
        } else {
            eventLeaveGroupClicked()
        }
    }
}
