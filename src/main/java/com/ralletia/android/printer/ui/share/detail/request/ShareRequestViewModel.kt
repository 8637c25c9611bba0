/*
 * Exposes the printer repository's share-request calls to the screen as flows of FlowResult. Two
 * of the calls wrap the repository flow first with ViewModelState.withLoading and then with
 * withCommonErrors, passing this view model to both. The notification call returns the repository
 * flow directly.
 */
package com.ralletia.android.printer.ui.share.detail.request

import androidx.lifecycle.ViewModelState

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.NotificationGroupRequest
import com.ralletia.android.printer.data.network.request.PrintRequest
import com.ralletia.android.printer.data.network.response.ShareRequestResponse
import com.ralletia.android.printer.data.network.response.ShareRequestsResponse
import com.ralletia.android.printer.ui.base.BaseViewModel

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

class ShareRequestViewModel(
) : BaseViewModel() {

    fun getGroupShareRequests(
        groupId: String?
    ) : Flow<FlowResult<ShareRequestsResponse>> {
        // Loading handling wraps the raw repository flow first, and common error handling wraps
        // that result, so the error layer sees the flow that already carries the loading handling.
        return ViewModelState.withCommonErrors(
            ViewModelState.withLoading(printerRepository.getGroupShareRequests(groupId), this),
            this
        )
    }

    /**
     * requestId and the PrintRequest body are forwarded unchanged, including a null id.
     */
    fun allowOrDenyShareRequest(
        requestId: String?,
        request: PrintRequest
    ) : Flow<FlowResult<ShareRequestResponse>> {
        return ViewModelState.withCommonErrors(
            ViewModelState.withLoading(printerRepository.allowOrDenyShareRequest(requestId, request), this),
            this
        )
    }

    /**
     * Collectors of this flow get no loading or common-error handling from this view model and
     * must handle those states themselves.
     */
    fun updateShowNotification(
        groupId: String?,
        memberId: String?,
        deviceId: String?,
        request: NotificationGroupRequest,
    ) : Flow<FlowResult<ResponseBody>> {
        // Unlike the two calls above, this returns the repository flow without the ViewModelState wrapping.
        return printerRepository.updateShowNotification(
            groupId,
            memberId,
            deviceId,
            request
        )
    }

}
