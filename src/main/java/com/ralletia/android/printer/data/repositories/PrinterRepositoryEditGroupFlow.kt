/*
 * Wraps the remote edit-group call in a cold Flow. Each time it is collected, it sends
 * shareGroupId and request once and emits one FlowResult holding either the response or the error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.GroupRequest
import com.ralletia.android.printer.data.network.response.GroupCreateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PrinterRepository.editGroup(
    shareGroupId: String,
    request: GroupRequest,
): Flow<FlowResult<GroupCreateResponse>> = flow {
    try {
        val response = printerRemoteDataSource.editGroup(shareGroupId, request)
        emit(FlowResult.Success(response))
    } catch (model: ErrorModel) {
        // ErrorModel goes out unchanged, while any other Exception is logged and mapped with
        // toError.
        emit(FlowResult.Error(model))
    } catch(e: Exception) {
        e.printStackTrace()
        emit(FlowResult.Error(e.toError()))
    }
}
