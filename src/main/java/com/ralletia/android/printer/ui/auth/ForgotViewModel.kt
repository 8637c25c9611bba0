/*
 * Builds the reset request for the forgot screen from the repository inherited from BaseViewModel.
 */
package com.ralletia.android.printer.ui.auth

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.ForgotRequest
import com.ralletia.android.printer.data.network.response.ForgotResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class ForgotViewModel : BaseViewModel() {
    /**
     * Loading tracking wraps the raw flow first, and common-error handling wraps that result.
     */
    fun forgot(email: String): Flow<FlowResult<ForgotResponse>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.forgot(ForgotRequest(email = email)), this), this)
}
