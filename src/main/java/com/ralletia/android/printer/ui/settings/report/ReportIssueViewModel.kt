package com.ralletia.android.printer.ui.settings.report

import androidx.lifecycle.b1_2
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.ReportIssueRequest
import com.ralletia.android.printer.data.network.response.ReportIssueResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class ReportIssueViewModel : BaseViewModel() {

    fun reportIssue(request: ReportIssueRequest): Flow<FlowResult<ReportIssueResponse>> =
        b1_2.a(b1_2.b(printerRepository.reportIssue(request), this), this)
}
