/*
 * Turns one remote calendar fetch into a cold Flow that emits a single FlowResult, either Success
 * or Error, so failures reach collectors as values rather than as exceptions; each collection
 * repeats the fetch.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.CalendarResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrinterRepositoryGetCalendarsFlow {

    /**
     * Because it is declared inside this class, the extension resolves only where an instance of
     * the class is in scope.
     */
    fun PrinterRepository.getCalendarsFlow(): Flow<FlowResult<CalendarResponse>> = flow {
        try {
            emit(
                FlowResult.Success(
                    printerRemoteDataSource.getCalendars()
                )
            )
        } catch (error: ErrorModel) {
            emit(FlowResult.Error(error))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(FlowResult.Error(e.toError() ))
        }
    }
}
