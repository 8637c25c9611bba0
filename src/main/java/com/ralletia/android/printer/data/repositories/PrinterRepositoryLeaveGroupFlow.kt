/*
 * Turns the remote leave-group call into a flow that yields a single FlowResult carrying the raw
 * ResponseBody or an error model.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.MemberRemoveRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

fun PrinterRepository.leaveGroupFlow(
    shareGroupId: String,
    request: MemberRemoveRequest
): Flow<FlowResult<ResponseBody>> = flow {
    try {
        // The group id and the member request are forwarded unchanged; the body is handed on
        // without being read here.
        val response = printerRemoteDataSource.leaveGroup(shareGroupId, request)
        emit(FlowResult.Success(response))
    } catch (model: ErrorModel) {
        emit(FlowResult.Error(model))
    } catch (e: Exception) {
        // The trace is printed before the exception is mapped into an error result, so collectors
        // see an Error instead of a thrown exception.
        e.printStackTrace()
        emit(FlowResult.Error(e.toError()))
    }
}
