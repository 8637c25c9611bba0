/*
 * Gives the billing screen the stored access token, a setter for LocalRepository's premium flag,
 * and receipt verification. verifyReceipt wraps the repository's flow first with loading handling
 * and then with common error handling, both bound to this view model.
 */
package com.ralletia.android.printer.ui.billing

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.data.network.response.ReceiptResponse
import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class BillingViewModel(private val localRepository: LocalRepository) : BaseViewModel() {
    fun getAccessToken(): String = localRepository.getAccessToken()

    fun setPremium(isPremium: Boolean) { localRepository.isPremium = isPremium }

    fun verifyReceipt(request: ReceiptIAPRequest): Flow<FlowResult<ReceiptResponse>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.verifyReceipt(request), this), this)
}
