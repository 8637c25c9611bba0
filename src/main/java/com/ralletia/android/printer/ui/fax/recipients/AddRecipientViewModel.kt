/*
 * Saves phone numbers through the local repository, exposes the stored list to the UI and sends
 * fax requests. The phone list reaches the UI either as the raw repository flow from getPhones or
 * through phonesLiveData, which stays empty until getPhonesData starts collecting. Each
 * getPhonesData call adds another collector that lives until the view model is cleared.
 */
package com.ralletia.android.printer.ui.fax.recipients

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelState
import androidx.lifecycle.viewModelScope
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.models.Phone
import com.ralletia.android.printer.data.network.request.SendFaxRequest
import com.ralletia.android.printer.data.network.response.SendResponse
import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AddRecipientViewModel(private val localRepository: LocalRepository) : BaseViewModel() {
    val phonesLiveData: MutableLiveData<List<Phone>> = MutableLiveData()

    fun insertPhone(phone: Phone) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.insertPhone(phone)
        }
    }

    fun getPhones(): Flow<List<Phone>> {
        return localRepository.getPhones()
    }

    fun getPhonesData() {
        viewModelScope.launch {
            // Only the upstream repository work runs on IO. Collection stays on the view-model
            // scope's main dispatcher, which setting value requires.
            localRepository.getPhones().flowOn(Dispatchers.IO).collect { phones ->
                phonesLiveData.value = phones
            }
        }
    }

    fun sendFax(request: SendFaxRequest): Flow<FlowResult<SendResponse>> {
        // The loading wrapper is applied to the request first, and the common-error wrapper then
        // goes around that result.
        return ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.sendFax(request), this), this)
    }
}
