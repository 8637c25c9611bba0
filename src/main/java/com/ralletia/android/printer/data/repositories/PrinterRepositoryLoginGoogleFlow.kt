/*
 * Runs the Google sign-in request through the remote source and emits exactly one FlowResult
 * wrapping its AuthResponse or the failure.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.LoginGGRequest
import com.ralletia.android.printer.data.network.response.AuthResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PrinterRepository.loginGoogleFlow(request: LoginGGRequest): Flow<FlowResult<AuthResponse>> = flow {
    try {
        // Executes lazily, once per collector, because the flow builder defers the call until
        // collection starts.
        val response = printerRemoteDataSource.loginGoogle(request)
        emit(FlowResult.Success(response))
    } catch (model: ErrorModel) {
        emit(FlowResult.Error(model))
    } catch (e: Exception) {
        // Any other exception is logged and then wrapped, matching the sibling login flow's error
        // shape.
        e.printStackTrace()
        emit(FlowResult.Error(e.toError()))
    }
}
