/*
 * Wraps the remote tracking call in a cold Flow: each time it is collected, the call runs once and
 * a single FlowResult is emitted, either Success with the TrackingResponse or Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.TrackingRequest
import com.ralletia.android.printer.data.network.response.TrackingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PrinterRepository.tracking(
    request: TrackingRequest
): Flow<FlowResult<TrackingResponse>> = flow {
    try {
        emit(
            value = FlowResult.Success(
                value = printerRemoteDataSource.tracking(
                    payload = request
                )
            )
        )
    } catch (error: ErrorModel) {
        // ErrorModel is caught before Exception so that it is forwarded unchanged rather than
        // passing through toError.
        emit(value = FlowResult.Error(error = error))
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        emit(value = FlowResult.Error(error = throwable.toError()))
    }
}
