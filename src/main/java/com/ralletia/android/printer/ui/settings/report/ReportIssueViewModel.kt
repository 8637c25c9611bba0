/*
 * Hands the fragment the repository's report call, wrapped in the base view model's loading and
 * common-error handling, as a flow of FlowResult.
 */
package com.ralletia.android.printer.ui.settings.report

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.ReportIssueRequest
import com.ralletia.android.printer.data.network.response.ReportIssueResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class ReportIssueViewModel : BaseViewModel() {

    /**
     * withLoading wraps the repository flow first, and withCommonErrors wraps that result. Both
     * get this view model.
     */
    fun reportIssue(request: ReportIssueRequest): Flow<FlowResult<ReportIssueResponse>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.reportIssue(request), this), this)
}
