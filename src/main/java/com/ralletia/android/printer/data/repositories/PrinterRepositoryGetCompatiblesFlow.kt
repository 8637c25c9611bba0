/*
 * Looks up compatibles by name one page at a time and wraps the single outcome in a cold Flow as
 * Success or Error, passing 25 as a fixed argument alongside name and page.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.CompatibleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrinterRepositoryGetCompatiblesFlow {

    fun PrinterRepository.getCompatiblesFlow(
        name: String,
        page: Int
    ): Flow<FlowResult<CompatibleResponse>> = flow {
        try {
            emit(
                FlowResult.Success(
                    printerRemoteDataSource.getCompatibles(name, 25, page)
                )
            )
        } catch (error: ErrorModel) {
            // Errors already typed as ErrorModel are emitted as they are and skip the generic
            // toError conversion below.
            emit(FlowResult.Error(error))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(FlowResult.Error(e.toError() ))
        }
    }
}
