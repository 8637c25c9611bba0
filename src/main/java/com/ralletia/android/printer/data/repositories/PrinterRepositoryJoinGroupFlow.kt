/*
 * Wraps the remote join-group call in a cold flow that emits one FlowResult per collection:
 * Success with the shared group, or Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.JoinRequest
import com.ralletia.android.printer.data.network.response.SharedGroupResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PrinterRepository.joinGroupFlow(request: JoinRequest): Flow<FlowResult<SharedGroupResponse>> = flow {
    try {
        // Runs only when collected, and again on each new collection, since no response is cached.
        val response = printerRemoteDataSource.joinGroup(request)
        emit(FlowResult.Success(response))
    } catch (model: ErrorModel) {
        emit(FlowResult.Error(model))
    } catch (e: Exception) {
        e.printStackTrace()
        emit(FlowResult.Error(e.toError()))
    }
}
