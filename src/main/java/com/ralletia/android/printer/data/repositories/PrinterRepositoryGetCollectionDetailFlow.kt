/*
 * Fetches one page of a collection's detail as a cold Flow that yields a single FlowResult;
 * callers choose the id and page, while 25 is always passed as the second argument.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.CollectionDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrinterRepositoryGetCollectionDetailFlow {

    fun PrinterRepository.getCollectionDetailFlow(
        id: String,
        page: Int
    ): Flow<FlowResult<CollectionDetailResponse>> = flow {
        try {
            emit(
                FlowResult.Success(
                    printerRemoteDataSource.getCollectionDetail(id, 25, page)
                )
            )
        } catch (error: ErrorModel) {
            // ErrorModel is caught before Exception, so it passes through unchanged; any other
            // exception is logged and converted with toError instead.
            emit(FlowResult.Error(error))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(FlowResult.Error(e.toError() ))
        }
    }
}
