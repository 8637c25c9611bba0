/*
 * Exposes a group rename call for the detail screen as a flow of results.
 */
package com.ralletia.android.printer.ui.share.detail

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.GroupRequest
import com.ralletia.android.printer.data.network.response.GroupCreateResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class GroupDetailViewModel : BaseViewModel() {
    fun editGroup(
        groupId: String?,
        request: GroupRequest
    ): Flow<FlowResult<GroupCreateResponse>> {
        // The repository flow gets loading handling first and common error handling around that,
        // so both cover the same request; nothing is sent until the flow is collected.
        return ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.editGroup(groupId, request), this), this)
    }
}
