/*
 * Wraps the remote create-group call in a cold Flow. Each collection makes the call once and emits
 * exactly one FlowResult: Success with the response, or Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.GroupRequest
import com.ralletia.android.printer.data.network.response.GroupCreateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PrinterRepository.createGroup(request: GroupRequest): Flow<FlowResult<GroupCreateResponse>> = flow {
    try {
        val response = printerRemoteDataSource.createGroup(request)
        emit(FlowResult.Success(response))
    } catch (model: ErrorModel) {
        // A thrown ErrorModel is emitted as it is, without going through toError.
        emit(FlowResult.Error(model))
    } catch(e: Exception) {
        e.printStackTrace()
        // Any other Exception is printed, then turned into an error result by toError.
        emit(FlowResult.Error(e.toError()))
    }
}
