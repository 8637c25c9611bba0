/*
 * Gives the main screen device-token registration and an app-open counter, each delegated to a
 * repository.
 */
package com.ralletia.android.printer.ui.main

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.DeviceRequest
import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class MainViewModel(
    private val localRepository: LocalRepository
) : BaseViewModel() {

    /**
     * The request is passed unchanged to printerRepository, and its flow of results is returned to
     * the caller.
     */
    fun registerDeviceToken(
        request: DeviceRequest
    ): Flow<FlowResult<ResponseBody>> =
        printerRepository.registerDeviceToken(
            request
        )

    fun setCountOpenApp() {
        localRepository.setCountOpenApp()
    }
}
