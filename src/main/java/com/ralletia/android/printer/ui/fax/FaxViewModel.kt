/*
 * View model for fax screens that keeps session data in LocalRepository and exposes fax calls from
 * printerRepository as flows of FlowResult. Each network flow is wrapped by ViewModelState helpers
 * with this view model passed in.
 */
package com.ralletia.android.printer.ui.fax

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.LogoutRequest
import com.ralletia.android.printer.data.network.request.SendFaxRequest
import com.ralletia.android.printer.data.network.response.AuthResponse
import com.ralletia.android.printer.data.network.response.FaxsResponse
import com.ralletia.android.printer.data.network.response.SendResponse
import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FaxViewModel @Inject constructor(
    private val localRepository: LocalRepository
) : BaseViewModel() {

    /**
     * Read from LocalRepository on every access, so it reflects the most recently saved token.
     */
    val accessToken: String
        get() = localRepository.getAccessToken()

    fun setPremium(premium: Boolean) {
        localRepository.isPremium = premium
    }

    fun saveAccessToken(accessToken: String?) {
        localRepository.saveAccessToken(accessToken)
    }

    /**
     * sendFax and logout pass through ViewModelState.withLoading before ViewModelState.withCommonErrors; the fetch calls use ViewModelState.withCommonErrors alone.
     */
    fun sendFax(request: SendFaxRequest): Flow<FlowResult<SendResponse>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.sendFax(request), this), this)

    /**
     * The page number is passed straight to the repository; the view model keeps no paging state
     * of its own.
     */
    fun getFaxs(page: Int): Flow<FlowResult<FaxsResponse>> =
        ViewModelState.withCommonErrors(printerRepository.getFaxs(page), this)

    fun getFaxsWithDeviceId(deviceId: String, page: Int): Flow<FlowResult<FaxsResponse>> =
        ViewModelState.withCommonErrors(printerRepository.getFaxsWithDeviceId(deviceId, page), this)

    /**
     * The access token is read when logout() is called, not when the flow is collected, so a token
     * saved in between is not the one sent.
     */
    fun logout(): Flow<FlowResult<AuthResponse>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.logout(LogoutRequest(localRepository.getAccessToken())), this), this)
}
