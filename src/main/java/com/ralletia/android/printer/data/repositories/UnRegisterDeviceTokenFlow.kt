/*
 * Turns the remote unregister call into a cold Flow that emits one FlowResult per collection,
 * carrying the raw ResponseBody on success.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

fun PrinterRepository.unRegisterDeviceToken(
    deviceId: String
): Flow<FlowResult<ResponseBody>> = flow {
    // deviceId is handed to the data source as its api_token argument, and nothing is emitted
    // until that call returns or throws.
    try {
        emit(
            value = FlowResult.Success(
                value = printerRemoteDataSource.unRegisterDeviceToken(
                    api_token = deviceId
                )
            )
        )
    } catch (error: ErrorModel) {
        emit(value = FlowResult.Error(error = error))
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        emit(value = FlowResult.Error(error = throwable.toError()))
    }
}
