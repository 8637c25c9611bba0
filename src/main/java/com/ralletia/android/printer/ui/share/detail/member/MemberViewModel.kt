/*
 * Exposes the member screen's network calls from printerRepository as flows of FlowResult. Listing
 * members, removing a member and leaving a group are each wrapped first with loading handling and
 * then with common-error handling, both tied to this view model. Unregistering the device token
 * passes the repository flow through as it is.
 */
package com.ralletia.android.printer.ui.share.detail.member

import androidx.lifecycle.ViewModelState

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.MemberRemoveRequest
import com.ralletia.android.printer.data.network.response.MemberResponse
import com.ralletia.android.printer.ui.base.BaseViewModel

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

class MemberViewModel: BaseViewModel() {
    /**
     * Each repository flow goes through ViewModelState.withLoading and then ViewModelState.withCommonErrors, both given this view model.
     */
    fun getGroupMembers(groupId: String?, pages: Int): Flow<FlowResult<MemberResponse>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.getGroupMembers(groupId, pages), this), this)

    /**
     * Both ids may be null and go straight to the repository along with the request body.
     */
    fun removeMember(groupId: String?, memberId: String?, request: MemberRemoveRequest): Flow<FlowResult<ResponseBody>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.removeMember(groupId, memberId, request), this), this)

    /**
     * Takes the same MemberRemoveRequest type as removeMember but no member id.
     */
    fun leaveGroup(groupId: String?, request: MemberRemoveRequest): Flow<FlowResult<ResponseBody>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.leaveGroup(groupId, request), this), this)

    /**
     * Unlike the calls above, this returns the repository flow without the ViewModelState wrapping.
     */
    fun unRegisterDeviceToken(token: String?): Flow<FlowResult<ResponseBody>> =
        printerRepository.unRegisterDeviceToken(token)
}
