/*
 * Exposes email login as a single-emission flow, mapping the remote AuthResponse to Success and
 * any caught failure to Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.LoginRequest
import com.ralletia.android.printer.data.network.response.AuthResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PrinterRepository.loginFlow(request: LoginRequest): Flow<FlowResult<AuthResponse>> = flow {
    try {
        // Any exception thrown here is caught below rather than reaching the collector.
        val response = printerRemoteDataSource.login(request)
        emit(FlowResult.Success(response))
    } catch (model: ErrorModel) {
        emit(FlowResult.Error(model))
    } catch (e: Exception) {
        // Failures that are not already ErrorModel are converted with toError, so collectors
        // always receive the same error type.
        e.printStackTrace()
        emit(FlowResult.Error(e.toError()))
    }
}
