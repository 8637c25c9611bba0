/*
 * Wraps the logout call to the remote data source in a cold flow that emits one FlowResult:
 * Success carrying the AuthResponse, or Error when the call throws.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.LogoutRequest
import com.ralletia.android.printer.data.network.response.AuthResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PrinterRepository.logoutSafeFlow(request: LogoutRequest): Flow<FlowResult<AuthResponse>> = flow {
    try {
        // The request runs only when the flow is collected, and runs again on every new
        // collection.
        val response = printerRemoteDataSource.logout(request)
        emit(FlowResult.Success(response))
    } catch (error: ErrorModel) {
        emit(FlowResult.Error(error))
    } catch (error: Exception) {
        error.printStackTrace()
        emit(FlowResult.Error(error.toError()))
    }
}
