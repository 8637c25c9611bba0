/*
 * Exposes the calendar list request to the UI as a flow. The repository flow is wrapped first with
 * loading handling, then with common error handling.
 */
package com.ralletia.android.printer.ui.print.calendar

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.response.CalendarResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CalendarViewModel @Inject constructor() :
    BaseViewModel() {

    fun getCalendars(): Flow<FlowResult<CalendarResponse>> {
        // Both wrappers receive this view model, so the flow reports through it.
        return ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.getCalendars(), this), this)
    }
}
