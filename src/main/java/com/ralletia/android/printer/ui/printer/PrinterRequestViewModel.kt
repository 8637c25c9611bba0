/*
 * Turns the printer repository's print request and upload calls into flows of FlowResult, each
 * passed through ViewModelState helpers bound to this view model. Print requests also get loading
 * handling, while uploads get only common error handling.
 */
package com.ralletia.android.printer.ui.printer

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.SendPrintRequest
import com.ralletia.android.printer.data.network.response.UploadResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class PrinterRequestViewModel : BaseViewModel() {
    fun requestedPrint(documentUrl: String?, request: SendPrintRequest): Flow<FlowResult<ResponseBody>> {
        // This applies both ViewModelState helpers, bound to this view model, to the repository flow;
        // uploads applies only ViewModelState.withCommonErrors.
        return ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.requestedPrint(documentUrl, request), this), this)
    }

    fun uploads(file: MultipartBody.Part): Flow<FlowResult<UploadResponse>> {
        return ViewModelState.withCommonErrors(printerRepository.uploads(file), this)
    }
}
