/*
 * Exposes removing a member from a share group as a cold flow that emits one FlowResult, turning
 * failures into Error instead of throwing them.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.MemberRemoveRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun PrinterRepository.removeMemberSafeFlow(
    shareGroupId: String,
    deviceId: String,
    request: MemberRemoveRequest,
): Flow<FlowResult<ResponseBody>> = flow {
    try {
        // The share group and device ids go to the remote data source together with the request
        // body, and nothing is sent until the flow is collected.
        val response = printerRemoteDataSource.removeMember(shareGroupId, deviceId, request)
        emit(FlowResult.Success(response))
    } catch (error: ErrorModel) {
        emit(FlowResult.Error(error))
    } catch (error: Exception) {
        error.printStackTrace()
        emit(FlowResult.Error(error.toError()))
    }
}
