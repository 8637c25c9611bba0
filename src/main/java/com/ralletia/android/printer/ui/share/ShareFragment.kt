/*
 * Shows the user's own share group and the groups shared with them, loading both through
 * ShareViewModel flows keyed on the Android device id. Every successful load updates myGroup or
 * groups and then reruns handleDisplayView. That method picks the empty layout or the main layout,
 * fills the my-group section and the shared list, and sets the Share tab badge on MainActivity.
 * The groups list is the same object handed to ShareGroupAdapter and assigned to
 * PrinterApp.shareGroups, so it is refilled in place. A RESULT_OK return from the group detail
 * screen reloads both sources.
 */
package com.ralletia.android.printer.ui.share

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getAndroidDeviceId
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewInvisible
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.openActivity
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Group
import com.ralletia.android.printer.data.network.request.GroupRequest
import com.ralletia.android.printer.data.network.request.NotificationGroupRequest
import com.ralletia.android.printer.data.network.response.ShareGroupData
import com.ralletia.android.printer.databinding.FragmentShareBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.share.code.EnterCodeBaseDialogFragment
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity
import com.ralletia.android.printer.ui.share.invite.InviteBaseDialogFragment
import com.ralletia.android.printer.utils.TrackingConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment(R.layout.fragment_share) {

    companion object {
        private const val TAG = "ShareFragment"
        fun newInstance(): ShareFragment {
            return ShareFragment()
        }
    }

    private val binding by viewBinding(FragmentShareBinding::bind)
    /**
     * Gives the base class no view model; every request here goes through shareViewModel instead.
     */
    override fun getViewModel(): BaseViewModel? = null
    private val shareViewModel: ShareViewModel by viewModels()
    /**
     * Null means the device owns no group. This decides the my-group section, whether the whole
     * screen is empty, and part of the tab badge.
     */
    private var myGroup: Group? = null
    /**
     * Backing list of ShareGroupAdapter. It is only cleared and refilled, never reassigned, so the
     * adapter always reads the current contents after a notify call.
     */
    private val groups = mutableListOf<ShareGroupData>()

    /**
     * Only RESULT_OK triggers a reload of both my group and shared groups; a cancelled or other
     * result leaves the shown data as it was.
     */
    private val myGroupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requestMyGroupData()
                requestSharedGroupData()
            }
        }

    /**
     * Listeners and the adapter are set up before the requests start, so a fast success already
     * finds the RecyclerView adapter attached when handleDisplayView notifies it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initRecyclerViewShareGroup()
        requestMyGroupData()
        requestSharedGroupData()
    }

    private fun eventEnterCodeClick() {
        firebaseTracking(
            "Astra_printer_share",
            TrackingConfig.ShareConfig.SHARE.param,
            "join"
        )
        EnterCodeBaseDialogFragment.newInstance()
            .show(childFragmentManager, "EnterCodeBaseDialogFragment")

    }

    private fun initListener() {
        binding.apply {
            // The numbered button pairs (get started, settings, enter code) each share one
            // handler, so both copies behave the same.
            btnGetStarted1.onClickedWithShowAds("Share") {
                eventGetStartedClicked()
            }
            btnGetStarted2.onClickedWithShowAds("Share") {
                eventGetStartedClicked()
            }
            btnInvite.onClickedWithShowAds("Share") {
                InviteBaseDialogFragment.newInstance(myGroup)
                    .show(childFragmentManager, "InviteBaseDialogFragment")
            }
            viewMyGroup.onClickedWithShowAds("Share") {
                eventGroupDetailClicked(myGroup)
            }
            imgInfo.onClickedWithShowAds("Share") {
                ShareInfoDialogFragment.newInstance()
                    .show(childFragmentManager, "ShareInfoDialogFragment")
            }
            imgSetting1.onClickedWithShowAds("Share") {
                eventSettingsClicked()
            }
            imgSetting2.onClickedWithShowAds("Share") {
                eventSettingsClicked()
            }
            btnEnterCode1.onClickedWithShowAds("Share") {
                eventEnterCodeClick()
            }
            btnEnterCode2.onClickedWithShowAds("Share") {
                eventEnterCodeClick()
            }
        }
    }

    private fun eventGetStartedClicked() {
        firebaseTracking(
            "Astra_printer_share",
            TrackingConfig.ShareConfig.SHARE.param,
            "create"
        )
        GroupNameDialogFragment.newInstance()
            .show(childFragmentManager, "GroupNameDialogFragment")
    }

    private fun eventGroupDetailClicked(group: Group?) {
        // The group goes into the extras under "group" and may be null. Shared-group rows also
        // open this activity, passing their shareGroup.
        myGroupLauncher.openActivity(this.requireActivity(), MyGroupDetailActivity::class.java) {
            putParcelable("group", group)
        }
    }

    private fun eventSettingsClicked() {
        (activity as? MainActivity)?.openSetting()
    }

    private fun initRecyclerViewShareGroup() {
        val adapter = ShareGroupAdapter(groups)
        // A row click does two things. It asks the server to turn off that group's notification,
        // and it opens the detail screen straight away without waiting for that request. The local
        // flag and badge only change once the request succeeds.
        adapter.onItemClicked = { position ->
            val item = groups[position]
            shareViewModel.updateShowNotification(
                item.shareGroup?._id,
                requireActivity().getAndroidDeviceId(),
                item.shareGroup?.deviceId,
                NotificationGroupRequest(false)
            ).onSuccess {
                item.hasShowNotification = false
                // Looks the item up by identity because requestSharedGroupData may have cleared
                // and refilled groups before the request finishes. If the item is gone, the index
                // is -1 and no row is notified.
                val index = groups.indexOfFirst { g -> g === item }
                if (index >= 0) binding.recyclerViewGroups.adapter?.notifyItemChanged(index)
                handleShowNotificationOnTabShare()
            }
                .onError { }
                .launchIn(lifecycleScope)
            eventGroupDetailClicked(groups[position].shareGroup)
        }
        // Nested scrolling is turned off on the list.
        binding.recyclerViewGroups.isNestedScrollingEnabled = false
        binding.recyclerViewGroups.adapter = adapter
    }


    private fun requestSharedGroupData() {
        shareViewModel.getSharedGroups(requireActivity().getAndroidDeviceId())
            .onSuccess {
                // Clearing and refilling the existing list keeps the adapter's reference valid. A
                // null response body leaves groups empty.
                groups.clear()
                groups.addAll(it?.data ?: arrayListOf())
                (activity?.application as? PrinterApp)?.shareGroups = groups
                handleDisplayView()
            }.onError { }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun requestMyGroupData() {
        shareViewModel.getMyGroup(requireActivity().getAndroidDeviceId())
            .onSuccess { it ->
                // Only the first returned group is used as the owned group. A null or
                // empty result clears myGroup.
                myGroup = it?.data?.firstOrNull()
                // With myGroup null and groups empty, the empty layout is shown instead of the
                // main one.
                handleDisplayView()
            }
            .onError { }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Internal, so other classes in the module can start group creation with a chosen name. On
     * success only myGroup is replaced by the returned group; the shared list is not reloaded.
     */
    internal fun eventSaveMyGroup(name: String) {
        firebaseTracking(
            "Astra_printer_share",
            TrackingConfig.ShareConfig.SUCCESS.param,
            "owner"
        )
        shareViewModel.createGroup(GroupRequest(requireActivity().getAndroidDeviceId(), name))
            .onSuccess {
                myGroup = it?.data
                handleDisplayView()
            }
            .onError { }
            .launchIn(lifecycleScope)
    }

    private fun handleDisplayView() {
        binding.apply {
            // The empty layout appears only when both sources are empty. For example, with myGroup
            // null and two shared groups, the main view shows the my-group empty text beside a
            // two-row list.
            if (myGroup == null && groups.isEmpty()) {
                viewEmpty.makeViewVisible()
                viewMain.makeViewGone()
            } else {
                viewEmpty.makeViewGone()
                viewMain.makeViewVisible()
                handleDisplayMyGroupView()
                handleDisplayShareGroupView()
                handleShowNotificationOnTabShare()
            }
        }
    }

    private fun handleDisplayMyGroupView() {
        binding.apply {
            if (myGroup == null) {
                tvMyGroupEmpty.makeViewVisible()
                btnGetStarted2.makeViewVisible()
                // Invisible rather than gone, so the my-group card and invite button keep their
                // layout space while the empty text and button take their place.
                viewMyGroup.makeViewInvisible()
                btnInvite.makeViewInvisible()
            } else {
                tvMyGroupEmpty.makeViewInvisible()
                btnGetStarted2.makeViewInvisible()
                viewMyGroup.makeViewVisible()
                btnInvite.makeViewVisible()
                // This branch is only reached when myGroup was non-null at the check above.
                initViewMyGroup(myGroup!!)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleDisplayShareGroupView() {
        if (groups.isEmpty()) {
            binding.tvShareEmpty.makeViewVisible()
            binding.recyclerViewGroups.makeViewGone()
        } else {
            binding.tvShareEmpty.makeViewGone()
            binding.recyclerViewGroups.makeViewVisible()
            // Each load replaces the whole list, so the full data set is refreshed instead of
            // single rows.
            binding.recyclerViewGroups.adapter?.notifyDataSetChanged()
        }
    }

    private fun initViewMyGroup(myGroup: Group) {
        binding.tvGroupName.text = myGroup.name
        binding.tvGroupDescription.text =
            getString(R.string.my_group_description, myGroup.totalMembers)
        // A null or zero count hides the pending badge. A count of 3 shows the text "3".
        if (myGroup.pendingRequestedPrintings == null || myGroup.pendingRequestedPrintings == 0) {
            binding.tvRequestPendingCount.makeViewGone()
        } else {
            binding.tvRequestPendingCount.makeViewVisible()
            binding.tvRequestPendingCount.text = "${myGroup.pendingRequestedPrintings}"
        }
    }

    /**
     * Joining someone else's group only changes the shared list, so only that list is requested
     * again.
     */
    internal fun handleGroupJoined() {
        requestSharedGroupData()
    }
    private fun handleShowNotificationOnTabShare() {
        // A null pending count is treated as 0. The badge shows when the own group has at least
        // one pending print or any shared group has hasShowNotification == true; a null flag
        // counts as false.
        val hasMyGroupNotification = (myGroup?.pendingRequestedPrintings ?: 0) > 0
        val hasOutGroupNotification = groups.any { it.hasShowNotification == true }
        // If the host is not MainActivity, the badge update is skipped.
        val mainActivity = activity as? MainActivity
        if (hasMyGroupNotification || hasOutGroupNotification) {
            mainActivity?.handleShowNotificationShare(View.VISIBLE)
        } else {
            mainActivity?.handleShowNotificationShare(View.GONE)
        }
    }

}
