/*
 * Wraps getSharedGroups for a device id in a cold flow that makes the request on each collection
 * and emits its outcome as a FlowResult.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.ShareGroupResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PrinterRepository.sharedGroupsFlow(deviceId: String): Flow<FlowResult<ShareGroupResponse>> = flow {
    try {
        val response = printerRemoteDataSource.getSharedGroups(deviceId)
        emit(FlowResult.Success(response))
    } catch (error: ErrorModel) {
        emit(FlowResult.Error(error))
    } catch (ex: Exception) {
        ex.printStackTrace()
        // toError maps the caught exception into the value FlowResult.Error carries.
        emit(FlowResult.Error(ex.toError()))
    }
}
