package com.ralletia.android.printer.ui.printer

import androidx.lifecycle.b1_2
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.SendPrintRequest
import com.ralletia.android.printer.data.network.response.UploadResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class PrinterRequestViewModel : BaseViewModel() {
    fun requestedPrint(documentUrl: String?, request: SendPrintRequest): Flow<FlowResult<ResponseBody>> {
        // This applies both b1_2 helpers, bound to this view model, to the repository flow;
        // uploads applies only b1_2.a.
        return b1_2.a(b1_2.b(printerRepository.requestedPrint(documentUrl, request), this), this)
    }

    fun uploads(file: MultipartBody.Part): Flow<FlowResult<UploadResponse>> {
        return b1_2.a(printerRepository.uploads(file), this)
    }
}
