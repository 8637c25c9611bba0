package com.ralletia.android.printer.ui.share.detail.member

import androidx.lifecycle.b1_2

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.MemberRemoveRequest
import com.ralletia.android.printer.data.network.response.MemberResponse
import com.ralletia.android.printer.ui.base.BaseViewModel

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

class MemberViewModel: BaseViewModel() {
    /**
     * Each repository flow goes through b1_2.b and then b1_2.a, both given this view model.
     */
    fun getGroupMembers(groupId: String?, pages: Int): Flow<FlowResult<MemberResponse>> =
        b1_2.a(b1_2.b(printerRepository.getGroupMembers(groupId, pages), this), this)

    fun removeMember(groupId: String?, memberId: String?, request: MemberRemoveRequest): Flow<FlowResult<ResponseBody>> =
        b1_2.a(b1_2.b(printerRepository.removeMember(groupId, memberId, request), this), this)

    fun leaveGroup(groupId: String?, request: MemberRemoveRequest): Flow<FlowResult<ResponseBody>> =
        b1_2.a(b1_2.b(printerRepository.leaveGroup(groupId, request), this), this)

    /**
     * Unlike the calls above, this returns the repository flow without the b1_2 wrapping.
     */
    fun unRegisterDeviceToken(token: String?): Flow<FlowResult<ResponseBody>> =
        printerRepository.unRegisterDeviceToken(token)
}
