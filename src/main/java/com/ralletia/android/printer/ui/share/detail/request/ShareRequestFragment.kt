/*
 * Loads a group's share requests and shows them as a pending list, an old list and a list of this
 * device's own requests, and lets the group owner allow or deny pending ones. The group comes from
 * the host activity when it is a MyGroupDetailActivity. It drives the fetch, the owner check and
 * the notification update. onViewCreated binds three adapters to list objects owned by this
 * fragment, then calls initViews, then fetches. Each fetch result and each allow or deny result
 * changes allRequests and calls initViews again, which refills the three lists in place and
 * notifies the adapters.
 */
package com.ralletia.android.printer.ui.share.detail.request

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.androidDeviceId
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewInvisible
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.openActivity
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.ShareRequest
import com.ralletia.android.printer.data.models.StatusRequest
import com.ralletia.android.printer.data.network.request.NotificationGroupRequest
import com.ralletia.android.printer.data.network.request.PrintRequest
import com.ralletia.android.printer.databinding.FragmentShareRequestBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity
import com.ralletia.android.printer.utils.TrackingConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class ShareRequestFragment : Hilt_ShareRequestFragment(R.layout.fragment_share_request) {
    private val binding by viewBinding(FragmentShareRequestBinding::bind)

    private val shareRequestViewModel: ShareRequestViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = shareRequestViewModel

    /**
     * The single list filled by the fetch. The next three lists are derived from it by initViews,
     * which overwrites any direct edit to them.
     */
    private val allRequests = arrayListOf<ShareRequest>()
    private val yourRequests = arrayListOf<ShareRequest>()
    private val pendingShareRequests = arrayListOf<ShareRequest>()
    private val oldShareRequests = arrayListOf<ShareRequest>()

    /**
     * Adapters are attached before initViews so its notify calls reach them. The first initViews
     * runs with an empty allRequests, so the no-request view shows until the fetch returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPendingRecyclerViews()
        initOldRecyclerViews()
        initYourRequestRecyclerViews()
        initViews()
        requestShareRequests()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        pendingShareRequests.clear()
        oldShareRequests.clear()
        yourRequests.clear()
        // The pending test (equals with ignoreCase false) and the old test (!=) are exact
        // opposites, so each request lands in exactly one of the two lists. For example, statuses
        // PENDING, ALLOW and DENIED give one pending and two old.
        pendingShareRequests.addAll(allRequests.filter { it.status.equals(StatusRequest.PENDING.value, false) })
        oldShareRequests.addAll(allRequests.filter { it.status != StatusRequest.PENDING.value })

        // This matches by device id only, whatever the status. A requester's own list therefore
        // mixes pending and finished requests.
        yourRequests.addAll(allRequests.filter { (it.deviceId == requireActivity().androidDeviceId) })

        // The pending count is set even when the header is hidden just below.
        binding.tvPending.text = getString(R.string.pending_request, pendingShareRequests.size)
        val myGroupActivity: MyGroupDetailActivity? = activity as? MyGroupDetailActivity
        // Only the group owner's device manages pending and old requests; others see their own requests
        if (myGroupActivity?.group?.deviceId != requireActivity().androidDeviceId) {
            binding.recyclerViewPendingRequests.makeViewGone()
            binding.recyclerViewOldRequests.makeViewGone()
            binding.recyclerViewYourRequests.makeViewVisible()

            binding.tvPending.makeViewInvisible()
            binding.tvOld.makeViewInvisible()
            binding.tvYourRequest.makeViewVisible()

            binding.recyclerViewYourRequests.adapter?.notifyDataSetChanged()
        } else {
            binding.recyclerViewPendingRequests.makeViewVisible()
            binding.recyclerViewOldRequests.makeViewVisible()

            binding.tvPending.makeViewVisible()

            binding.tvYourRequest.makeViewGone()
            binding.recyclerViewYourRequests.makeViewGone()

            binding.recyclerViewPendingRequests.adapter?.notifyDataSetChanged()
            binding.recyclerViewOldRequests.adapter?.notifyDataSetChanged()

            // With no requests both headers are hidden. Otherwise each header is hidden only when
            // its own list is empty.
            if (allRequests.isEmpty()) {
                binding.tvPending.makeViewGone()
                binding.tvOld.makeViewGone()
            } else {
                binding.tvPending.isGone = pendingShareRequests.isEmpty()
                binding.tvOld.isGone = oldShareRequests.isEmpty()
            }
        }
        // The empty-state view follows allRequests, not the visible list. A non-owner whose own
        // list is empty, in a group that has requests, sees neither items nor the empty view.
        if (allRequests.isEmpty()) {
            binding.viewNoRequest.makeViewVisible()
        } else {
            binding.viewNoRequest.makeViewGone()
        }
    }

    /**
     * Allowing and denying both move the request from pending to old on success, because its
     * status stops equalling PENDING. Allow also opens the detail screen. RESULT_OK tells the host
     * activity that something changed. On error, initViews reruns with no data changed.
     */
    private fun allowOrDenyShareRequest(request: ShareRequest, status: String) {
        firebaseTracking(
            "Astra_printer_share",
            TrackingConfig.ShareConfig.PRINT.param,
            status
        )

        // The id is force-unwrapped below, so a null device id throws before any request is sent.
        val androidDeviceId = requireActivity().androidDeviceId
        shareRequestViewModel.allowOrDenyShareRequest(
            requestId = request.id,
            request = PrintRequest(
                deviceId = androidDeviceId!!,
                status = status
            )
        ).onSuccess {
            it?.let {
                if (it.data != null) {
                    // indexOfFirst returns -1 when the id is gone, for example after a refetch
                    // replaced the list. The range check then skips the local update.
                    val index = allRequests.indexOfFirst { it.id == request.id }
                    if (status == StatusRequest.ALLOW.value) {
                        if (index >= 0 && index < allRequests.size) {
                            // filter keeps the same element references, so this object is also the
                            // request captured from pendingShareRequests. It already carries the
                            // new status when it is parcelled below.
                            allRequests[index].status = StatusRequest.ALLOW.value
                        }

                        requireActivity().openActivity(
                            ShareRequestDetailActivity::class.java
                        ) {
                            this.putParcelable("ShareRequest", request)
                        }
                    } else {
                        if (index >= 0 && index < allRequests.size) {
                            allRequests[index].status = StatusRequest.DENIED.value
                        }
                    }
                    initViews()
                    activity?.setResult(Activity.RESULT_OK, Intent())
                }
            }
        }.onError({
            initViews()
        }).launchIn(lifecycleScope)

        // This runs at once, alongside the status call, not after it succeeds. It passes the group
        // _id (null with no host group), the requester's device id and this device's id, and
        // ignores the result.
        shareRequestViewModel.updateShowNotification(
            (activity as? MyGroupDetailActivity)?.group?._id,
            request.deviceId,
            requireActivity().androidDeviceId,
            request = NotificationGroupRequest(
                showNotification = true
            )
        ).onSuccess {
        }.onError {
        }.launchIn(lifecycleScope)
    }

    private fun initOldRecyclerViews() {
        val myGroupActivity: MyGroupDetailActivity? = activity as? MyGroupDetailActivity

        val oldRequestsAdapter = ShareRequestAdapter(
            oldShareRequests,
            myGroupActivity?.group
        )

        binding.recyclerViewOldRequests.isNestedScrollingEnabled = false
        binding.recyclerViewOldRequests.adapter = oldRequestsAdapter

        // The click position indexes oldShareRequests as it stands at the click. initViews refills
        // the list and then notifies, which keeps positions aligned.
        oldRequestsAdapter.onItemClicked = {
            requireActivity().openActivity(ShareRequestDetailActivity::class.java) {
                this.putParcelable("ShareRequest", oldShareRequests[it])
            }
        }
    }


    private fun initPendingRecyclerViews() {
        val myGroupActivity: MyGroupDetailActivity? = activity as? MyGroupDetailActivity

        val requestsAdapter = ShareRequestAdapter(
            pendingShareRequests,
            myGroupActivity?.group
        )

        binding.recyclerViewPendingRequests.isNestedScrollingEnabled = false
        binding.recyclerViewPendingRequests.adapter = requestsAdapter

        // Print allows the request at that pending position and deny denies it. Both go through
        // the same server call and local update.
        requestsAdapter.printClicked = {
            allowOrDenyShareRequest(
                pendingShareRequests[it],
                StatusRequest.ALLOW.value
            )
        }
        requestsAdapter.denyClicked = {
            allowOrDenyShareRequest(
                pendingShareRequests[it],
                StatusRequest.DENIED.value
            )
        }
    }

    /**
     * No click handlers are set here, so the requester's own list is display-only.
     */
    private fun initYourRequestRecyclerViews() {
        val myGroupActivity: MyGroupDetailActivity? = activity as? MyGroupDetailActivity

        val requestsAdapter = ShareRequestAdapter(
            yourRequests,
            myGroupActivity?.group
        )

        binding.recyclerViewYourRequests.isNestedScrollingEnabled = false
        binding.recyclerViewYourRequests.adapter = requestsAdapter
    }

    /**
     * Without a host group nothing is fetched and initViews is not rerun, so the initial empty
     * state stays.
     */
    private fun requestShareRequests() {
        val myGroupActivity: MyGroupDetailActivity? = activity as? MyGroupDetailActivity
        val group = myGroupActivity?.group
        if (group != null) {
            shareRequestViewModel.getGroupShareRequests(groupId = group._id)
                .onSuccess {
                    it?.let {
                        it.data?.let {
                            // A success with null data keeps the previous list but still reruns
                            // initViews.
                            allRequests.clear()
                            allRequests.addAll(it)
                        }
                    }
                    initViews()
                }.onError({
                    initViews()
                }).launchIn(lifecycleScope)
        }
    }

    companion object {
        /**
         * Takes no arguments. The group is read from the host activity each time it is needed.
         */
        fun newInstance() = ShareRequestFragment()
    }
}
