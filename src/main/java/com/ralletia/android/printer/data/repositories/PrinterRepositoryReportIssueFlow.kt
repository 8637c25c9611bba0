/*
 * Reports an issue through the remote data source inside a cold flow, emitting Success with the
 * ReportIssueResponse, or an Error built from whatever the call threw.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.ReportIssueRequest
import com.ralletia.android.printer.data.network.response.ReportIssueResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PrinterRepository.reportIssueSafeFlow(request: ReportIssueRequest):
        Flow<FlowResult<ReportIssueResponse>> = flow {
    try {
        val response = printerRemoteDataSource.reportIssue(request)
        emit(FlowResult.Success(response))
    } catch (error: ErrorModel) {
        emit(FlowResult.Error(error))
    } catch (error: Exception) {
        // Any exception other than ErrorModel has its stack trace printed and is then converted by
        // toError(), so collectors receive it through the same FlowResult.Error path.
        error.printStackTrace()
        emit(FlowResult.Error(error.toError()))
    }
}
