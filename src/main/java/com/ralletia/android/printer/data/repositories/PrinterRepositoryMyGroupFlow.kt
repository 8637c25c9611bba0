/*
 * Wraps getMyGroup for a device id in a cold flow that runs the call on each collection and emits
 * its outcome as a FlowResult, so failures arrive as values, not exceptions.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.MyGroupResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PrinterRepository.myGroupFlow(deviceId: String): Flow<FlowResult<MyGroupResponse>> = flow {
    try {
        val response = printerRemoteDataSource.getMyGroup(deviceId)
        emit(FlowResult.Success(response))
    } catch (error: ErrorModel) {
        // An ErrorModel is emitted as-is, without going through toError.
        emit(FlowResult.Error(error))
    } catch (ex: Exception) {
        ex.printStackTrace()
        emit(FlowResult.Error(ex.toError()))
    }
}
