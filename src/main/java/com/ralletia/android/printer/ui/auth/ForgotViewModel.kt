package com.ralletia.android.printer.ui.auth

import androidx.lifecycle.b1_2
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.ForgotRequest
import com.ralletia.android.printer.data.network.response.ForgotResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class ForgotViewModel : BaseViewModel() {
    /**
     * Sends the email unchanged; no trimming or format check happens here, only in the fragment's
     * button state.
     */
    fun forgot(email: String): Flow<FlowResult<ForgotResponse>> =
        b1_2.a(b1_2.b(printerRepository.forgot(ForgotRequest(email = email)), this), this)
}
