/*
 * Gives every view model that extends it a way to send a tracking event. The action and value are
 * wrapped in a request, and the repository's flow of results is returned for the caller to
 * collect.
 */
package com.ralletia.android.printer.ui.base

import androidx.lifecycle.ViewModel

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.LoadingAware
import com.ralletia.android.printer.arch.extensions.ViewErrorAware
import com.ralletia.android.printer.data.network.request.TrackingRequest
import com.ralletia.android.printer.data.network.response.TrackingResponse
import com.ralletia.android.printer.data.repositories.PrinterRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

open class BaseViewModel : ViewModel(), ViewErrorAware, LoadingAware{
    /**
     * Hilt injects this after construction, so tracking must not run before that; reading a
     * lateinit property too early throws an exception.
     */
    @Inject
    lateinit var printerRepository: PrinterRepository
    fun tracking(action : String, value : String) : Flow<FlowResult<TrackingResponse>> {
        return printerRepository.tracking(TrackingRequest(action,value))
    }
}
