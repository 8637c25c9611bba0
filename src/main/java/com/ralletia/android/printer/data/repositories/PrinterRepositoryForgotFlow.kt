/*
 * Wraps the remote forgot call in a cold Flow. Nothing is sent until the Flow is collected, and
 * each collection makes one call and emits a single Success or Error result.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.ForgotRequest
import com.ralletia.android.printer.data.network.response.ForgotResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PrinterRepository.forgot(request: ForgotRequest): Flow<FlowResult<ForgotResponse>> = flow {
    try {
        val response = printerRemoteDataSource.forgot(request)
        emit(FlowResult.Success(response))
    } catch (model: ErrorModel) {
        emit(FlowResult.Error(model))
    } catch(e: Exception) {
        // Throwables that are not Exceptions are not caught here and reach the collector.
        e.printStackTrace()
        emit(FlowResult.Error(e.toError()))
    }
}
