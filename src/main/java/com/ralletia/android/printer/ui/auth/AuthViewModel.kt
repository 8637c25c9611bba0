/*
 * Exposes the login, Google login, signup and receipt-verification calls as Flows of FlowResult.
 * Each call wraps printerRepository's flow in ViewModelState.withLoading first and then
 * withCommonErrors, with this view model as the state owner. Premium status and the access token
 * are written only through LocalRepository, so the caller decides when to persist results.
 */
package com.ralletia.android.printer.ui.auth

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.LoginGGRequest
import com.ralletia.android.printer.data.network.request.LoginRequest
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.data.network.request.SignUpRequest
import com.ralletia.android.printer.data.network.response.AuthResponse
import com.ralletia.android.printer.data.network.response.ReceiptResponse
import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AuthViewModel @Inject constructor(
    private val localRepository: LocalRepository
) : BaseViewModel() {

    fun login(email: String, password: String) : Flow<FlowResult<AuthResponse>> {
        // withLoading is the inner wrapper, so loading handling is applied to the raw repository
        // flow before the common-error handling wraps it.
        return ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.login(LoginRequest(email, password)), this), this)
    }

    fun loginGoogle(accessToken: String) : Flow<FlowResult<AuthResponse>> {
        return ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.loginGoogle(LoginGGRequest(accessToken)), this), this)
    }

    /**
     * The receipt result is only returned here, so a caller must call setPremium itself to record
     * it.
     */
    fun verifyReceipt(request: ReceiptIAPRequest) : Flow<FlowResult<ReceiptResponse>> {
        return ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.verifyReceipt(request), this), this)
    }

    fun signup(email: String, fullName: String, password: String) : Flow<FlowResult<AuthResponse>> {
        // Arguments are passed to SignUpRequest by position in email, fullName, password order, so
        // that order must match its constructor.
        return ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.signup(SignUpRequest(email, fullName, password)), this), this)
    }

    fun setPremium(value: Boolean) {
        // This only writes the local flag and makes no network call.
        localRepository.isPremium = value
    }

    fun saveAccessToken(token: String?) {
        // A null token is passed through unchanged to the repository.
        localRepository.saveAccessToken(token)
    }
}
