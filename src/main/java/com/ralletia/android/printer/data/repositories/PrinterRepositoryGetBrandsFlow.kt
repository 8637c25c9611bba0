/*
 * Wraps the remote brands call in a cold Flow that emits one FlowResult per collection: Success
 * with the response, or Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.BrandsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun PrinterRepository.getBrands(page: Int): Flow<FlowResult<BrandsResponse>> = flow {
    try {
        // The caller picks only the page; the second argument is always 50.
        val response = printerRemoteDataSource.getBrands(page, 50)
        emit(FlowResult.Success(response))
    } catch (model: ErrorModel) {
        emit(FlowResult.Error(model))
    } catch(e: Exception) {
        e.printStackTrace()
        emit(FlowResult.Error(e.toError()))
    }
}
