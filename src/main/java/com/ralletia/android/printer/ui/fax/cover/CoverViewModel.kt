/*
 * Wraps fax sending and file upload for the cover screen as flows that pass through
 * ViewModelState.withCommonErrors with this view model. The access token and the first-time flag
 * are read from LocalRepository on every access, not cached. sendFax picks its endpoint from those
 * two values, and updateFirstTimeSendFax clears the flag so that later sends take the plain
 * request path.
 */
package com.ralletia.android.printer.ui.fax.cover

import androidx.lifecycle.ViewModelState

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.SendDeviceIdFaxRequest
import com.ralletia.android.printer.data.network.request.SendFaxRequest
import com.ralletia.android.printer.data.network.response.SendResponse
import com.ralletia.android.printer.data.network.response.UploadResponse
import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

@HiltViewModel
class CoverViewModel @Inject constructor(
    private val localRepository: LocalRepository
) : BaseViewModel() {
    val accessToken: String
        get() = localRepository.getAccessToken()

    val isFirstTimeSendFax: Boolean
        get() = localRepository.isFirstTimeSendFax

    /**
     * For example, flag true with token "" gives the device-id request, while flag true with a
     * token, or flag false, gives the plain request; a whitespace-only token also counts as blank.
     */
    fun sendFax(sendFaxRequest: SendFaxRequest, deviceId: String): Flow<FlowResult<SendResponse>> {
        // A first send without an access token goes out under the device id
        val result = if (isFirstTimeSendFax && accessToken.isBlank()) {
            // Five fields are copied by position, so their order must match the
            // SendDeviceIdFaxRequest constructor.
            val request = SendDeviceIdFaxRequest(
                sendFaxRequest.number_of_pages,
                sendFaxRequest.has_cover_page,
                sendFaxRequest.to,
                sendFaxRequest.mediaUrl,
                sendFaxRequest.timer,
                deviceId
            )
            printerRepository.sendFaxWithDeviceId(request)
        } else {
            printerRepository.sendFax(sendFaxRequest)
        }
        return ViewModelState.withCommonErrors(result, this)
    }


    /**
     * Until a caller runs this, every send without a token keeps going out under the device id.
     */
    fun updateFirstTimeSendFax() {
        localRepository.isFirstTimeSendFax = false
    }


    fun uploads(file: MultipartBody.Part): Flow<FlowResult<UploadResponse>> {
        return ViewModelState.withCommonErrors(printerRepository.uploads(file), this)
    }
}
