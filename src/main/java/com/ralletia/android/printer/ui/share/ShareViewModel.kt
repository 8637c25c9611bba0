/*
 * Gives the share screens their share-group operations by forwarding each call to the repository
 * and returning its flow of FlowResult values. The create, fetch-own-group and join calls are
 * wrapped so that this view model's loading state and shared error handling react while they run.
 * The shared-groups and notification flows are returned unwrapped.
 */
package com.ralletia.android.printer.ui.share

import androidx.lifecycle.withCommonErrors
import androidx.lifecycle.withLoading
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.GroupRequest
import com.ralletia.android.printer.data.network.request.JoinRequest
import com.ralletia.android.printer.data.network.request.NotificationGroupRequest
import com.ralletia.android.printer.data.network.response.GroupCreateResponse
import com.ralletia.android.printer.data.network.response.MyGroupResponse
import com.ralletia.android.printer.data.network.response.ShareGroupResponse
import com.ralletia.android.printer.data.network.response.SharedGroupResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class ShareViewModel : BaseViewModel() {

    fun createGroup(request: GroupRequest): Flow<FlowResult<GroupCreateResponse>> {
        return printerRepository.createGroup(request).withLoading(this@ShareViewModel).withCommonErrors(this@ShareViewModel)
    }

    fun getMyGroup(deviceId: String): Flow<FlowResult<MyGroupResponse>> {
        return printerRepository.getMyGroup(deviceId).withLoading(this@ShareViewModel).withCommonErrors(this@ShareViewModel)
    }

    fun getSharedGroups(deviceId: String): Flow<FlowResult<ShareGroupResponse>> {
        // This is returned without withLoading or withCommonErrors, so it shows no loading state
        // through this view model. Any failure result reaches the collector without the shared
        // error handling.
        return printerRepository.getSharedGroups(deviceId)
    }

    fun joinGroup(request: JoinRequest): Flow<FlowResult<SharedGroupResponse>> {
        return printerRepository.joinGroup(request).withLoading(this@ShareViewModel).withCommonErrors(this@ShareViewModel)
    }

    fun updateShowNotification(
        id: String?, deviceId: String?, groupId: String?,
        request: NotificationGroupRequest
    ): Flow<FlowResult<ResponseBody>> {
        // The nullable ids are passed to the repository unchanged. As with getSharedGroups, no
        // loading or shared error handling is attached.
        return printerRepository.updateShowNotification(id, deviceId, groupId, request)
    }

}
