/*
 * Requests a page of collections, forwarding populate and sort as given, and reports the outcome
 * as one FlowResult from a cold Flow, so collecting it twice makes two requests.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.CollectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrinterRepositoryGetCollectionsFlow {

    fun PrinterRepository.getCollectionsFlow(
        populate: String,
        sort: String,
        page:Int
    ): Flow<FlowResult<CollectionResponse>> = flow {
        try {
            // The third argument is always 25; callers set only populate, sort and page.
            emit(
                FlowResult.Success(
                    printerRemoteDataSource.getCollections(populate, sort, 25, page)
                )
            )
        } catch (error: ErrorModel) {
            emit(FlowResult.Error(error))
        } catch (e: Exception) {
            // Any exception that is not an ErrorModel is printed and then mapped by toError, so
            // the flow still ends with an Error value.
            e.printStackTrace()
            emit(FlowResult.Error(e.toError() ))
        }
    }
}
