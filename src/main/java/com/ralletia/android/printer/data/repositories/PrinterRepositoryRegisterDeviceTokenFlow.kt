/*
 * Turns device-token registration into a cold flow of FlowResult, so callers get the raw
 * ResponseBody as Success, or the failure as Error instead of a thrown exception.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.DeviceRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun PrinterRepository.registerDeviceTokenSafeFlow(request: DeviceRequest): Flow<FlowResult<ResponseBody>> =
    flow {
        try {
            val response = printerRemoteDataSource.registerDeviceToken(request)
            emit(FlowResult.Success(response))
        } catch (error: ErrorModel) {
            // An ErrorModel is caught before the generic branch, so it reaches the caller
            // unchanged and without a printed stack trace.
            emit(FlowResult.Error(error))
        } catch (error: Exception) {
            error.printStackTrace()
            emit(FlowResult.Error(error.toError()))
        }
    }
