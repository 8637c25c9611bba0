/*
 * Calls the remote data source held by the repository to verify a receipt, then emits one
 * FlowResult into the collector: Success with the response, or Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.data.network.response.ReceiptResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<FlowResult<ReceiptResponse>>.verifyReceipt(
    repository: PrinterRepository,
    request: ReceiptIAPRequest
) {
    try {
        val response = repository.printerRemoteDataSource.verifyReceipt(request)
        emit(FlowResult.Success(response))
    } catch (error: ErrorModel) {
        emit(FlowResult.Error(error))
    } catch (ex: Exception) {
        ex.printStackTrace()
        emit(FlowResult.Error(ex.toError()))
    }
}
